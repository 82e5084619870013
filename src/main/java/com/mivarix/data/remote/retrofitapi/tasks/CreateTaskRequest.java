/*
 * Builds the POST body for a new task from a domain Task; the description and assignee fields are
 * filled only when they hold data.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import android.text.TextUtils;

import com.mivarix.domain.entities.Task;

class CreateTaskRequest {

    private static final int FIRST_POSITION = 0;

    public long project_id;
    public long task_list_id;
    public String name;
    public boolean urgent;
    public String start_on;
    public String due_on;
    public long[] tag_ids;
    public long[] assigned_user_ids;
    public String description;
    public String type = "Task";
    public long position;

    CreateTaskRequest(Task task) {
        this.project_id = task.getProjectId();
        this.task_list_id = task.getTaskListId();
        this.name = task.getName();
        this.urgent = task.isUrgent();
        this.start_on = task.getStartOn().toString();
        this.due_on = task.getDueOn().toString();
        this.tag_ids = task.getTagIds();
        // A null or empty description leaves the field null rather than sending an empty string.
        if (!TextUtils.isEmpty(task.getDescription())) {
            this.description = task.getDescription();
        }
        // getAssignedUserIds() must be non-null because its length is read; an empty array leaves
        // assigned_user_ids null.
        if (task.getAssignedUserIds().length > 0) {
            this.assigned_user_ids = task.getAssignedUserIds();
        }
        // New tasks are always sent with position 0, whatever position the Task holds.
        this.position = FIRST_POSITION;
    }
}
