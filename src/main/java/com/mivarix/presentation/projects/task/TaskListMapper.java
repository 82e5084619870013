/*
 * Static converters between the domain Tasklist and TasklistMVO. Each overload copies only the
 * fields it names, and the builders decide every other field.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.presentation.tasklists.TasklistMVO;

import java.util.List;

public class TaskListMapper {

  /**
   * Only the id and the name, as the title, are copied; no other Tasklist field reaches the MVO.
   */
  public static TasklistMVO map(Tasklist tasklist) {
    TasklistMVO.Builder builder = new TasklistMVO.Builder();
    builder.setId(tasklist.getId())
        .setTitle(tasklist.getName());
    return builder.build();
  }

  public static Tasklist map(TasklistMVO tasklistMVO) {
    Tasklist.Builder builder = new Tasklist.Builder();
    builder.setId(tasklistMVO.getId())
        .setName(tasklistMVO.getTitle())
        .setProjectId(tasklistMVO.getProjectId());
    return builder.build();
  }

  /**
   * The given name replaces the MVO's title. Unlike the one-argument overload, the project id is
   * not copied.
   */
  public static Tasklist map(TasklistMVO tasklist, String name) {
    Tasklist.Builder builder = new Tasklist.Builder();
    builder.setId(tasklist.getId())
        .setName(name);
    return builder.build();
  }

  /**
   * Copies every listed field of the source, but takes the tasks from taskList instead of from the
   * source.
   */
  public static Tasklist map(Tasklist tasklist, List<Task> taskList) {
    Tasklist.Builder builder = new Tasklist.Builder();
    builder.setId(tasklist.getId())
        .setProjectId(tasklist.getProjectId())
        .setCount(tasklist.getCount())
        .setCreatedAt(tasklist.getCreatedAt())
        .setName(tasklist.getName())
        .setPosition(tasklist.getPosition())
        .setServerId(tasklist.getServerId())
        .setTasks(taskList)
        .setUpdatedAt(tasklist.getUpdatedAt())
        .setUserId(tasklist.getUserId());
    return builder.build();
  }
}
