/*
 * Reports a new subtask as the "Created" SubtaskEvent, with its ids, status, due date, assignee
 * count and title length.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import java.util.Date

class SubtaskCreateEvent(
        subtaskId: Long, taskId: Long, workspaceId: Long, orgId: Long,
        status: SubtaskEvent.Status, dueDate: Date?, assigneeCount: Long, titleLength: Long
) : SubtaskEvent("Created") {
    /**
     * All eight keys are always present, so a subtask with no due date sends "due_date" mapped to
     * null instead of omitting it.
     */
    override val properties = mapOf(
            "subtask_id" to subtaskId,
            "task_id" to taskId,
            "workspace_id" to workspaceId,
            "org_id" to orgId,
            "status" to status,
            "due_date" to dueDate,
            "assignee_count" to assigneeCount,
            "title_length" to titleLength
    )
}
