/*
 * Builds the request body that sets a subtask's resolved flag from the domain Subtask.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.domain.entities.Subtask;

public class SolvedSubtaskRequest {

    public boolean resolved;

    public SolvedSubtaskRequest(Subtask subtask) {
        this.resolved = subtask.isResolved();
    }
}
