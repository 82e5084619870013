/*
 * Server operations on conversations return nothing, so results cannot come back as return values.
 * getDeferredConversations instead hands back a Runnable for one project's conversations, and
 * invalidate takes no arguments.
 */
package com.mivarix.data.storage.conversations;

import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.domain.entities.Conversation;

/**
 * Repository used for obtaining {@link com.mivarix.domain.entities.Conversation} instances
 * from the server.
 */
public interface ConversationsServerRepository extends ItemServerRepository {

    void getConversations(long projectId);

    Runnable getDeferredConversations(long projectId);

    void getDetails(long conversationId);

    void createConversation(Conversation newConversation);

    void changeTitle(Conversation conversation);

    void delete(Conversation conversation);

    void invalidate();
}
