/*
 * Records a new task list as a "Created" event in the "Task List" namespace, carrying its ids and
 * name.
 */
package com.mivarix.instrumentation.analytics.event.legacy

internal class TaskListCreateEvent(
    taskListId: Long,
    workspaceId: Long,
    orgId: Long,
    name: String
) : TaskListEvent(name = "Created") {

    override val properties = mapOf<String, Any>(
        "task_list_id" to taskListId,
        "workspace_id" to workspaceId,
        "org_id" to orgId,
        "name" to name
    )
}
