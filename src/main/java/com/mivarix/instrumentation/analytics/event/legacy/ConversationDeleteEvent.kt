/*
 * Reports a deleted conversation with its conversation, workspace and org ids.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class ConversationDeleteEvent(conversationId: Long, workspaceId: Long, orgId: Long) :
        ConversationEvent("Deleted") {

    /**
     * Unlike the create event, this map carries no title key.
     */
    override val properties: Map<String, Long> = mapOf(
            "conversation_id" to conversationId,
            "workspace_id" to workspaceId,
            "org_id" to orgId
    )
}
