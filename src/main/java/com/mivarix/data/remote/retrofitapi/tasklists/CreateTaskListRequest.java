/*
 * Body sent when creating a task list. It copies the project id and name from the given Tasklist,
 * and position always starts at zero.
 */
package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.domain.entities.Tasklist;

class CreateTaskListRequest {
    private static final int FIRST_POSITION = 0;
    public long project_id;
    public String name;
    public long position;

    CreateTaskListRequest(Tasklist tasklist) {
        this.project_id = tasklist.getProjectId();
        this.name = tasklist.getName();
        position = FIRST_POSITION;
    }
}
