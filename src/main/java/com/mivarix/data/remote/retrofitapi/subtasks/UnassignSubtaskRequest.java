/*
 * Body for clearing a subtask's assignee; its String field can hold null, unlike the long in
 * AssignSubtaskRequest.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

public class UnassignSubtaskRequest {

    public UnassignSubtaskRequest(){
        this.assigned_user_id = null;
    }

    public String assigned_user_id;
}
