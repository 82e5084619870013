/*
 * Records workspace changes as an "Updated" event in the "Workspace" namespace.
 */
package com.mivarix.instrumentation.analytics.event.legacy

internal class WorkspaceUpdateEvent(
        workspaceId: Long,
        orgId: Long,
        privacy: Privacy?,
        name: String?
) : WorkspaceEvent(name = "Updated") {

    /**
     * The two ids are always sent. Privacy and name are added only when non-null, so a rename
     * alone leaves out the privacy key.
     */
    override val properties: Map<String, Any?> = mapOf<String, Any?>(
            "workspace_id" to workspaceId,
            "org_id" to orgId
    ).plus(mapOf(
            "privacy" to privacy,
            "name" to name
    ).filter { (_, value) -> value != null })
}
