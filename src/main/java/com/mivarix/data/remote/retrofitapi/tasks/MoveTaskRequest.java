/*
 * Body for moving a task, taking its target project and task list ids from the Task.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.domain.entities.Task;

public class MoveTaskRequest {

    public long project_id;
    public long task_list_id;

    public MoveTaskRequest(Task task) {
        this.project_id = task.getProjectId();
        this.task_list_id = task.getTaskListId();
    }
}
