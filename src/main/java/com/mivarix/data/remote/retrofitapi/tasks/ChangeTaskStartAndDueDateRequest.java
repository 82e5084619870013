/*
 * Body carrying a task's start and due dates as strings, for the endpoint's date change call that
 * also sends user-intent headers.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.domain.entities.Task;

class ChangeTaskStartAndDueDateRequest {

    public final String due_on;
    public final String start_on;

    @Override
    public String toString() {
        return "ChangeTaskStartAndDueDateRequest{" +
                "start_on='" + start_on + '\'' +
                ", due_on='" + due_on + '\'' +
                '}';
    }

    /**
     * Each date getter must return non-null, because toString() is called on it.
     */
    ChangeTaskStartAndDueDateRequest(Task task) {
        this.due_on = task.getDueOn().toString();
        this.start_on = task.getStartOn().toString();
    }
}
