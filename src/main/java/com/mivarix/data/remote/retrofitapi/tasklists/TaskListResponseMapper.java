/*
 * Converts server task list responses into domain Tasklist entities, one at a time or a whole
 * list. The list overload keeps input order and delegates each element to the single-item
 * overload, which copies each field into a Tasklist.Builder. The response id becomes the entity's
 * server id.
 */
package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.domain.entities.Tasklist;

import java.util.ArrayList;
import java.util.List;

class TaskListResponseMapper {
    public static List<Tasklist> map(List<TaskListResponse> taskLists) {
        // An empty input gives an empty list, and a null element fails inside map.
        List<Tasklist> tasklists = new ArrayList<>();
        for (TaskListResponse taskListResponse : taskLists) {
            tasklists.add(map(taskListResponse));
        }
        return tasklists;
    }

    public static Tasklist map(TaskListResponse taskListResponse) {
        Tasklist.Builder builder = new Tasklist.Builder();
        builder.setName(taskListResponse.name)
                .setCount(taskListResponse.tasks_count)
                .setProjectId(taskListResponse.project_id)
                .setServerId(taskListResponse.id)
                .setUserId(taskListResponse.user_id)
                .setCreatedAt(taskListResponse.created_at)
                .setUpdatedAt(taskListResponse.updated_at)
                .setPosition(taskListResponse.position);
        return builder.build();
    }
}
