/*
 * Request body that sends the given follower ids in its watcher_ids field.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

public class FollowersConversationRequest {
    public long[] watcher_ids;

    public FollowersConversationRequest(long[] followerIds) {
        this.watcher_ids = followerIds;
    }
}
