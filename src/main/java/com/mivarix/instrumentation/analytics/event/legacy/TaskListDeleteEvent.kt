/*
 * Records a task list deletion as a "Deleted" event that carries only the list, workspace and org
 * ids.
 */
package com.mivarix.instrumentation.analytics.event.legacy

internal class TaskListDeleteEvent(
    taskListId: Long,
    workspaceId: Long,
    orgId: Long
) : TaskListEvent(name = "Deleted") {

    override val properties: Map<String, Long> = mapOf(
        "task_list_id" to taskListId,
        "workspace_id" to workspaceId,
        "org_id" to orgId
    )
}
