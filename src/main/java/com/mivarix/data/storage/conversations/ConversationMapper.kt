/*
 * Builds new Conversation copies through the builder for different sync stages; the input is never
 * modified. Each variant copies a different set of fields, and anything not set keeps the
 * builder's default.
 */
package com.mivarix.data.storage.conversations

import com.mivarix.domain.entities.Conversation

object ConversationMapper {
    /**
     * Makes a fresh conversation with no local or server id. Created and updated times are both
     * currentTimeStamp, and meUserId is the author.
     */
    fun update(conversation: Conversation, projectServerId: Long, currentTimeStamp: Long, meUserId: Long): Conversation {
        return Conversation.Builder()
                .setProjectId(projectServerId)
                .setName(conversation.name)
                .setFirstCommentBody(conversation.firstCommentBody)
                .setCreatedAt(currentTimeStamp)
                .setUpdatedAt(currentTimeStamp)
                .setFollowerIds(conversation.followerIds)
                .setUserId(meUserId)
                .build()
    }

    /**
     * Keeps both ids and moves the conversation to projectServerId. Timestamps and userId are not
     * copied.
     */
    fun update(conversation: Conversation, projectServerId: Long): Conversation {
        return Conversation.Builder()
                .setId(conversation.id)
                .setServerId(conversation.serverId)
                .setProjectId(projectServerId)
                .setName(conversation.name)
                .setFollowerIds(conversation.followerIds)
                .setFirstCommentBody(conversation.firstCommentBody)
                .build()
    }

    /**
     * Keeps the local id and project and attaches the server-assigned id. Timestamps and userId
     * are not copied.
     */
    fun updateConversationServerId(conversation: Conversation, conversationServerId: Long): Conversation {
        return Conversation.Builder()
                .setId(conversation.id)
                .setServerId(conversationServerId)
                .setName(conversation.name)
                .setProjectId(conversation.projectId)
                .setName(conversation.name)
                .setFollowerIds(conversation.followerIds)
                .setFirstCommentBody(conversation.firstCommentBody)
                .build()
    }

}
