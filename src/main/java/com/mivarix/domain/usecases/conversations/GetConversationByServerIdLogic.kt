/*
 * Returns a conversation by server id, preferring the local copy and otherwise asking the server
 * before reading the local store again. A RepositoryOperationError from either step yields null.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.data.storage.conversations.ConversationsServerRepository
import com.mivarix.domain.entities.Conversation

import javax.inject.Inject

class GetConversationByServerIdLogic @Inject
constructor(private val localRepository: ConversationsLocalRepository,
            private val serverRepository: ConversationsServerRepository) {

    fun execute(taskServerId: Long): Conversation? {
        try {
            var conversation = localRepository.getConversationByServerId(taskServerId)
            if (conversation != null) {
                return conversation
            }
            // The server call's return value is not used; the result comes from a second local
            // read and is null if nothing was stored there.
            serverRepository.getDetails(taskServerId)
            conversation = localRepository.getConversationByServerId(taskServerId)
            return conversation
        } catch (e: RepositoryOperationError) {
            return null
        }

    }
}
