/*
 * Builds the analytics event for a newly created task, named "Created" in the task event family.
 * Every constructor argument goes into one fixed property map, so all thirteen keys are always
 * present.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import java.util.Date

internal class TaskCreateEvent(
        taskId: Long,
        workspaceId: Long,
        orgId: Long,
        taskListId: Long,
        visibility: Visibility,
        startDate: Date?,
        dueDate: Date?,
        urgent: Boolean,
        assigneeCount: Long,
        tagCount: Long,
        titleLength: Long,
        descriptionLength: Long,
        status: Status?
) : TaskEvent(name = "Created") {

    /**
     * Nulls are not filtered out here, unlike in the update event, so start_date, due_date or
     * status can be sent with a null value.
     */
    override val properties: Map<String, Any?> = mapOf(
            "task_id" to taskId,
            "workspace_id" to workspaceId,
            "org_id" to orgId,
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
    )
}
