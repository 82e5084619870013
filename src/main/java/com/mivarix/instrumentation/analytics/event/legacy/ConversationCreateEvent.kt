/*
 * Reports a created conversation in the Conversation namespace, with its three ids and its title.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class ConversationCreateEvent(conversationId: Long, workspaceId: Long, orgId: Long, title: String) :
        ConversationEvent("Created") {

    /**
     * All four values are non-null, and the title is sent even when it is empty.
     */
    override val properties: Map<String, Any> = mapOf(
            "conversation_id" to conversationId,
            "workspace_id" to workspaceId,
            "org_id" to orgId,
            "title" to title
    )
}
