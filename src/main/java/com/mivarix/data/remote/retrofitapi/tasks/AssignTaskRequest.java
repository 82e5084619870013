/*
 * JSON request body listing the server user ids to assign a task to.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

class AssignTaskRequest {
    public long[] assigned_user_ids;
}
