/*
 * Turns conversation responses from the server into domain Conversation objects, one at a time or
 * as a list, by copying each field into a Conversation.Builder.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

import com.mivarix.domain.entities.Conversation;

import java.util.ArrayList;
import java.util.List;

class ConversationResponseMapper {
    public static List<Conversation> map(List<ConversationResponse> conversationResponses) {
        // The list is sized to the input count, so an empty input gives an empty result. A null
        // list fails here with a NullPointerException.
        List<Conversation> conversations = new ArrayList<>(conversationResponses.size());
        for (ConversationResponse c : conversationResponses) {
            conversations.add(map(c));
        }
        return conversations;
    }

    public static Conversation map(ConversationResponse conversationResponse) {

        // The response id becomes the server id, and watcher_ids is handed to setFollowerIds. The
        // inherited created_at and updated_at are copied along with the conversation's own fields.
        Conversation.Builder builder = new Conversation.Builder()
                .setCreatedAt(conversationResponse.created_at)
                .setUpdatedAt(conversationResponse.updated_at)
                .setServerId(conversationResponse.id)
                .setName(conversationResponse.name)
                .setProjectId(conversationResponse.project_id)
                .setUserId(conversationResponse.user_id)
                .setIsPrivate(conversationResponse.is_private)
                .setCommentsCount(conversationResponse.comments_count)
                .setLastActivityId(conversationResponse.last_activity_id)
                .setFollowerIds(conversationResponse.watcher_ids);

        return builder.build();
    }
}
