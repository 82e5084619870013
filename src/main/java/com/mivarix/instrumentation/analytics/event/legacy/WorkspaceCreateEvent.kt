/*
 * Records a new workspace as a "Created" event in the "Workspace" namespace, with its ids,
 * privacy, template fields and name.
 */
package com.mivarix.instrumentation.analytics.event.legacy

internal class WorkspaceCreateEvent(
        workspaceId: Long,
        orgId: Long,
        privacy: Privacy,
        mivarixTemplate: String?,
        workspaceTemplate: String?,
        name: String
) : WorkspaceEvent(name = "Created") {

    /**
     * Both template values are kept even when null, so their keys are always present.
     */
    override val properties: Map<String, Any?> = mapOf(
            "workspace_id" to workspaceId,
            "org_id" to orgId,
            "privacy" to privacy,
            "mivarix_template" to mivarixTemplate,
            "workspace_template" to workspaceTemplate,
            "name" to name
    )
}
