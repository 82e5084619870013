/*
 * Body that sets only a task's urgent flag.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

public class TaskUrgencyRequest {

    public boolean urgent;

    public TaskUrgencyRequest(boolean urgent) {
        this.urgent = urgent;
    }
}
