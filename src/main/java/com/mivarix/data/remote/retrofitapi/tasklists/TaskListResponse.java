/*
 * Server representation of one task list; it inherits the id and timestamps from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class TaskListResponse extends ResourceResponse {
    /**
     * Built once from this class by getAttributes and sent as the select query on every task list
     * fetch.
     */
    public static final List<String> SELECT_FIELDS = getAttributes(TaskListResponse.class);
    public String name;
    public long project_id;
    public int tasks_count;
    public long user_id;
    public int position;
}
