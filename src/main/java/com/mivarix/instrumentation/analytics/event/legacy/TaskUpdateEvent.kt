/*
 * Records changes to a task as an "Updated" task event. Only the fields a caller passes are
 * reported.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import java.util.Date

/**
 * Everything after orgId defaults to null, so callers can name just the fields that changed.
 */
internal class TaskUpdateEvent(
        taskId: Long,
        workspaceId: Long,
        orgId: Long,
        taskListId: Long? = null,
        visibility: Visibility? = null,
        startDate: Date? = null,
        dueDate: Date? = null,
        urgent: Boolean? = null,
        assigneeCount: Long? = null,
        tagCount: Long? = null,
        titleLength: Long? = null,
        descriptionLength: Long? = null,
        status: Status? = null
) : TaskEvent(name = "Updated") {

    /**
     * The ids are always included, and the optional fields are merged in only when non-null. For
     * example, TaskUpdateEvent(1, 2, 3, urgent = false) yields task_id, workspace_id, org_id and
     * urgent=false; false is kept because only null values are dropped.
     */
    override val properties: Map<String, Any?> = mapOf<String, Any?>(
            "task_id" to taskId,
            "workspace_id" to workspaceId,
            "org_id" to orgId
    ).plus(mapOf(
            "task_list_id" to taskListId,
            "visibility" to visibility,
            "start_date" to startDate,
            "due_date" to dueDate,
            "urgent" to urgent,
            "assignee_count" to assigneeCount,
            "tag_count" to tagCount,
            "title_length" to titleLength,
            "description_length" to descriptionLength,
            "status" to status
    ).filter { (_, value) -> value != null })
}
