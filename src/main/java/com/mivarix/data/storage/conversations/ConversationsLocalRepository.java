/*
 * Local store of conversations, looked up by local id, by server id, by a list of local ids or by
 * project. createConversation and changeTitle return the resulting Conversation, and
 * overrideLocalConversation takes a server copy together with the local id it replaces. Deletion
 * is expressed as marking, either for one conversation or for a whole project.
 */
package com.mivarix.data.storage.conversations;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.domain.entities.Conversation;

import java.util.List;

public interface ConversationsLocalRepository extends ItemLocalRepository {

    List<Conversation> getConversations(long projectId);

    List<Conversation> getConversations(List<Long> conversationLocalIds);

    Conversation getConversation(long localId);

    Conversation getConversationByServerId(long conversationServerId);

    void storeConversation(Conversation conversation);

    void storeConversations(List<Conversation> conversations, long projectId);

    void overrideLocalConversation(Conversation serverConversation, long localId);

    Conversation createConversation(Conversation newLocalConversation);

    void markAllConversationsFromProjectAsDeleted(long projectLocalId);

    Conversation changeTitle(long conversationLocalId, String title);

    void markConversationAsDeleted(long localId);
}
