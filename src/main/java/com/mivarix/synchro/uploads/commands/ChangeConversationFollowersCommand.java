/*
 * Sends a conversation's follower ids to the server under the conversation's server id. If that id
 * is a temporal id with a stored mapping, a copy carrying the real id is made through
 * ConversationMapper and used for the request.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.storage.conversations.ConversationMapper;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class ChangeConversationFollowersCommand implements UploadCommand {

    @Inject ConversationsApi conversationsApi;

    @Inject IdsCache idsCache;

    private Conversation conversation;

    public ChangeConversationFollowersCommand(Conversation conversation) {
        this.conversation = conversation;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        conversation = updateFakeIdsIfRequired(conversation);
        // Only the server id and the follower ids go to the API, and its result is returned
        // unchanged.
        return conversationsApi.changeFollowers(conversation.getServerId(),
                conversation.getFollowerIds());
    }

    private Conversation updateFakeIdsIfRequired(Conversation conversation) {
        long conversationServerId = conversation.getServerId();
        // No mapping means the id is either already real or not yet mapped, and in both cases it
        // is sent as is.
        if (idsCache.containsTemporalId(conversationServerId)) {
            long realId =  idsCache.getRealServerId(conversationServerId);
            conversation = ConversationMapper.INSTANCE.updateConversationServerId(conversation, realId);
        }
        return conversation;
    }
}
