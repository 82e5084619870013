/*
 * Builds the body for creating a subtask on the server, copying name, resolved flag, position
 * (sent as row_order) and parent task id from the domain Subtask.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.domain.entities.Subtask;

public class CreateSubtaskRequest {

    public String name;
    public boolean resolved;
    public int row_order;
    public long task_id;

    public CreateSubtaskRequest(Subtask subtask) {
        this.name = subtask.getName();
        this.resolved = subtask.isResolved();
        this.row_order = subtask.getPosition();
        this.task_id = subtask.getTaskId();
    }
}
