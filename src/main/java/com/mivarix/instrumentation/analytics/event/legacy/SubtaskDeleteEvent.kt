/*
 * Reports a deleted subtask as the "Deleted" SubtaskEvent, with only its subtask, task, workspace
 * and org ids.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class SubtaskDeleteEvent(
        subtaskId: Long, taskId: Long, workspaceId: Long, orgId: Long
) : SubtaskEvent("Deleted") {
    override val properties = mapOf(
            "task_id" to taskId,
            "subtask_id" to subtaskId,
            "workspace_id" to workspaceId,
            "org_id" to orgId
    )
}
