/*
 * Reports a subtask change as the "Updated" SubtaskEvent, always with the four ids and only those
 * optional fields the caller passes.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import java.util.Date

class SubtaskUpdateEvent(
        subtaskId: Long, taskId: Long, workspaceId: Long, orgId: Long,
        status: SubtaskEvent.Status? = null, dueDate: Date? = null,
        assigneeCount: Long? = null, titleLength: Long? = null
) : SubtaskEvent("Updated") {
    /**
     * Non-null optional fields are appended to the four ids, so SubtaskUpdateEvent(1, 2, 3, 4,
     * titleLength = 20) yields five entries. A field that is null or left at its default is
     * dropped rather than sent as null.
     */
    override val properties = mapOf(
            "subtask_id" to subtaskId,
            "task_id" to taskId,
            "workspace_id" to workspaceId,
            "org_id" to orgId
    ) + mapOf(
            "status" to status,
            "due_date" to dueDate,
            "assignee_count" to assigneeCount,
            "title_length" to titleLength
    ).filterValues { it != null }
}
