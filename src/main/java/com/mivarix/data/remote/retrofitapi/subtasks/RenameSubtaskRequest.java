/*
 * Builds the request body that renames a subtask to the subtask's current name.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.domain.entities.Subtask;

public class RenameSubtaskRequest {

    public String name;

    public RenameSubtaskRequest(Subtask subtask) {
        this.name = subtask.getName();
    }
}
