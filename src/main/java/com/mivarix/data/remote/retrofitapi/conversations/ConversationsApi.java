/*
 * Declares the remote conversation operations. Reads return domain Conversation objects, writes
 * report their outcome as an UploadResult, and getLastConversation takes no arguments.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface ConversationsApi {
    List<Conversation> getConversations(long projectId);

    Conversation getConversation(long id);

    UploadResult changeTitle(Conversation conversation);

    UploadResult deleteConversation(long id);

    UploadResult changeFollowers(long id, long[] followers);

    UploadResult createConversation(Conversation conversation);

    Conversation getLastConversation();
}
