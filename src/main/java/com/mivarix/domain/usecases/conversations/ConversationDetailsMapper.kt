/*
 * Combines a conversation and its item details into a ConversationDetails through the builder; the
 * stateless object only sets both values and builds, with no checks of its own.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.domain.entities.Conversation
import com.mivarix.domain.entities.ConversationDetails
import com.mivarix.domain.entities.ItemDetails

object ConversationDetailsMapper {

    fun buildDetails(conversation: Conversation, itemDetails: ItemDetails): ConversationDetails {
        val conversationDetailsBuilder = ConversationDetails.Builder()
        conversationDetailsBuilder.setConversation(conversation)
        conversationDetailsBuilder.setItemDetails(itemDetails)

        return conversationDetailsBuilder.build()
    }
}
