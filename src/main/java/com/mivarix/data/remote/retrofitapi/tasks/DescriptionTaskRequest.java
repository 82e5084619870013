/*
 * Body for the description change call; a null or empty description leaves the field null.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import android.text.TextUtils;

import com.mivarix.domain.entities.Task;

public class DescriptionTaskRequest {

    public String description;

    public DescriptionTaskRequest(Task task) {
        if (!TextUtils.isEmpty(task.getDescription())) {
            this.description = task.getDescription();
        }
    }
}
