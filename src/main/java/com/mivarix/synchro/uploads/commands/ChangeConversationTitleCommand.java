/*
 * Uploads a conversation's changed title by sending the whole conversation to the API. A temporal
 * server id with a stored mapping is first swapped for the real one, so the server receives an id
 * it knows.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.storage.conversations.ConversationMapper;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class ChangeConversationTitleCommand implements UploadCommand {

    @Inject ConversationsApi conversationsApi;

    @Inject IdsCache idsCache;

    private Conversation conversation;

    public ChangeConversationTitleCommand(Conversation conversation) {
        this.conversation = conversation;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        conversation = updateFakeIdsIfRequired(conversation);
        // The full conversation is passed, unlike the followers command, which sends only the id
        // and the follower ids.
        return conversationsApi.changeTitle(conversation);
    }

    private Conversation updateFakeIdsIfRequired(Conversation conversation) {
        long conversationServerId = conversation.getServerId();
        // For example, server id -5 mapped to 930 is sent as 930. Without a mapping, the id stays
        // as it is.
        if (idsCache.containsTemporalId(conversationServerId)) {
            long realId =  idsCache.getRealServerId(conversationServerId);
            conversation = ConversationMapper.INSTANCE.updateConversationServerId(conversation, realId);
        }
        return conversation;
    }
}
