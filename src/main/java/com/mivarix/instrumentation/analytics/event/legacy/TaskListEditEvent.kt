/*
 * Records an edit to a task list as an "Updated" event in the "Task List" namespace.
 */
package com.mivarix.instrumentation.analytics.event.legacy

internal class TaskListEditEvent(
    taskListId: Long,
    workspaceId: Long,
    orgId: Long,
    name: String?
) : TaskListEvent(name = "Updated") {

    /**
     * The three ids are always sent. The name is added only when it is non-null, so a null name
     * leaves the key out.
     */
    override val properties: Map<String, Any?> = mapOf<String, Any?>(
        "task_list_id" to taskListId,
        "workspace_id" to workspaceId,
        "org_id" to orgId
    ).plus(mapOf(
        "name" to name
    ).filter { (_, value) -> value != null })
}
