/*
 * Shape of a task as the server returns it, with snake_case fields read by TaskResponseMapper; id
 * and the created and updated timestamps come from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

class TaskResponse extends ResourceResponse {

    /**
     * Attribute names that getAttributes derives from this class, the kind of list the endpoint's
     * GET calls take as their select parameter.
     */
    public static final List<String> SELECT_FIELDS = getAttributes(TaskResponse.class);


    public String description_html;
    public long description_updated_by_user_id;
    public long description_updated_at;
    public long project_id;
    public long user_id;
    public String name;
    public String description;
    public long task_list_id;
    public String status;
    public String due_on;
    public boolean urgent;
    public long[] tag_ids;
    public int row_order;
    public long[] watcher_ids;
    public long[] assigned_user_ids;
    public String start_on;
    public String frequency;
    public boolean deleted;
    public boolean is_private;


}
