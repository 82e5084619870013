/*
 * Deletes a conversation on the server as an upload step. The constructor stores the conversation
 * and fills its API and ids cache through the upload-command component. execute first maps a
 * temporary server id to the real one, then sends only that numeric id to the delete call.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.storage.conversations.ConversationMapper;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class DeleteConversationCommand implements UploadCommand {

    @Inject
    ConversationsApi conversationsApi;
    @Inject
    IdsCache idsCache;

    private Conversation conversation;

    public DeleteConversationCommand(Conversation conversation) {
        this.conversation = conversation;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        conversation = updateTargetIdIfRequired(conversation);
        return conversationsApi.deleteConversation(conversation.getServerId());
    }

    private Conversation updateTargetIdIfRequired(Conversation local) {
        long targetId = local.getServerId();
        // The stored id is swapped for the cache's real id through the mapper only when the cache
        // lists it as temporary; any other id goes to the server unchanged.
        if (idsCache.containsTemporalId(targetId)) {
            final long newServerId = idsCache.getRealServerId(targetId);
            local = ConversationMapper.INSTANCE.updateConversationServerId(local, newServerId);
        }
        return local;
    }
}
