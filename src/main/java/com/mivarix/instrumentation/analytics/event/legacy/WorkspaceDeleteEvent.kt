/*
 * Records a workspace deletion as a "Deleted" event that carries only the workspace and org ids.
 */
package com.mivarix.instrumentation.analytics.event.legacy

internal class WorkspaceDeleteEvent(
        workspaceId: Long,
        orgId: Long
) : WorkspaceEvent(name = "Deleted") {

    override val properties: Map<String, Long> = mapOf(
            "workspace_id" to workspaceId,
            "org_id" to orgId
    )
}
