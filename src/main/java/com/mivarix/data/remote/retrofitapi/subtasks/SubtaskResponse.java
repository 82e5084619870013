/*
 * Holds one subtask as the server returns it; the id and timestamps that SubtaskResponseMapper
 * reads come from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class SubtaskResponse extends ResourceResponse {

    public String due_on;
    public String name;
    public int row_order;
    public long task_id;
    public boolean resolved;
    public long assigned_user_id;

    /**
     * Sent as the select query parameter by both list reads in SubtasksRetrofitApi, built by
     * getAttributes from this class.
     */
    public static final List<String> SELECT_FIELDS = getAttributes(SubtaskResponse.class);
}
