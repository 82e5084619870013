/*
 * Request body for changeTitle, carrying only the new task name.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

public class TitleTaskRequest {
    public String name;
}
