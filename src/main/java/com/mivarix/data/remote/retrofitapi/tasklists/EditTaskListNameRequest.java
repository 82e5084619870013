package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.domain.entities.Tasklist;

/**
 * Body for renaming a task list, carrying only the Tasklist's current name.
 */
class EditTaskListNameRequest {
    public String name;

    EditTaskListNameRequest(Tasklist tasklist) {
        this.name = tasklist.getName();
    }
}
