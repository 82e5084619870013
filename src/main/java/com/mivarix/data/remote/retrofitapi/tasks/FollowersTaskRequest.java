/*
 * Body that sets a task's watcher ids to the given array.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

public class FollowersTaskRequest {

    public long[] watcher_ids;

    public FollowersTaskRequest(long[] assignedUserIds) {
        this.watcher_ids = assignedUserIds;
    }
}
