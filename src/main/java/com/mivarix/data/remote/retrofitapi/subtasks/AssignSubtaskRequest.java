/*
 * Builds the request body that sets a subtask's assignee from the subtask's assigned user id.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.domain.entities.Subtask;

public class AssignSubtaskRequest {

    public AssignSubtaskRequest(Subtask subtask) {
        this.assigned_user_id = subtask.getAssignedUserId();
    }

    public long assigned_user_id;
}
