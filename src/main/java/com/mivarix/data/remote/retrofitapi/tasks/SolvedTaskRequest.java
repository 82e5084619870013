/*
 * Body carrying a task's status string for the solved-status change call.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.domain.entities.Task;

public class SolvedTaskRequest {

    public String status;

    public SolvedTaskRequest(Task task) {
        this.status = task.getStatus();
    }
}
