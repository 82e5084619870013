/*
 * Reports an updated conversation with its ids and an optional new title.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class ConversationUpdateEvent(
        conversationId: Long,
        workspaceId: Long,
        orgId: Long,
        title: String?
) : ConversationEvent("Updated") {

    /**
     * filterValues removes a null title, so title=null leaves only the three id keys while
     * "Sprint" adds a fourth.
     */
    override val properties: Map<String, Any?> = (mapOf(
            "conversation_id" to conversationId,
            "workspace_id" to workspaceId,
            "org_id" to orgId
    ) + mapOf("title" to title)).filterValues { it != null }
}
