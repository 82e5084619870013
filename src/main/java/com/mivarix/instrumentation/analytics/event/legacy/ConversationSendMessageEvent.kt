/*
 * Reports a message sent in a conversation, with the three ids and the number of attached files.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class ConversationSendMessageEvent(conversationId: Long, workspaceId: Long, orgId: Long,
                                   attachedFileCount: Long) : ConversationEvent("Message Sent") {

    /**
     * The file count is passed through unchanged, so a message with no files still sends 0.
     */
    override val properties: Map<String, Long> = mapOf(
            "conversation_id" to conversationId,
            "workspace_id" to workspaceId,
            "org_id" to orgId,
            "attached_file_count" to attachedFileCount
    )
}
