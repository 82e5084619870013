/*
 * Body that replaces a task's tag ids with the given array.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

public class TagsTaskRequest {

    long[] tag_ids;

    public TagsTaskRequest(long[] tagIds) {
        this.tag_ids = tagIds;
    }
}
