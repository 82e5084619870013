/*
 * Builds the due-date update body; the subtask's due date must be non-null because its toString()
 * text becomes due_on.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.domain.entities.Subtask;

class DueOnSubtaskRequest {

    DueOnSubtaskRequest(Subtask subtask) {
        this.due_on = subtask.getDueOn().toString();
    }

    public String due_on;
}
