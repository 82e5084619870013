/*
 * Converts a TaskRequestMVO into a domain Task: the title becomes the name, the start and due
 * dates go to the millisecond setters, and the ids pass through.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.domain.entities.Task;
import com.mivarix.presentation.tasks.TaskRequestMVO;

public class TaskMapper {

  public static Task map(final TaskRequestMVO requestMVO) {
    Task.Builder builder = new Task.Builder();
    // Every request field is copied exactly as it is, with no checks or defaults applied here.
    builder.setName(requestMVO.getTitle())
        .setDescription(requestMVO.getDescription())
        .setProjectId(requestMVO.getProjectId())
        .setTaskListId(requestMVO.getTasklistId())
        .setAssignedUserIds(requestMVO.getUserIds())
        .setUrgent(requestMVO.isUrgent())
        .setStartOnInMillis(requestMVO.getStartDate())
        .setTagIds(requestMVO.getTagIds())
        .setDueOnInMillis(requestMVO.getDueDate());
    return builder.build();
  }
}
