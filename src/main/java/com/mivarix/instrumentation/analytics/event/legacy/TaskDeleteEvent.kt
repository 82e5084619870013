/*
 * Records a task deletion as a "Deleted" task event that carries only the task, workspace and org
 * ids.
 */
package com.mivarix.instrumentation.analytics.event.legacy

internal class TaskDeleteEvent(
        taskId: Long,
        workspaceId: Long,
        orgId: Long
) : TaskEvent(name = "Deleted") {

    override val properties: Map<String, Long> = mapOf(
            "task_id" to taskId,
            "workspace_id" to workspaceId,
            "org_id" to orgId
    )
}
