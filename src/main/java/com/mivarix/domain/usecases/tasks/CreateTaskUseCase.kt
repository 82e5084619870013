/*
 * Runs task creation on the ThreadExecutor and then sends a creation event to analytics. execute
 * stores the request in a field and schedules this Runnable, and run reads that field back. So
 * execute must come first, and a second execute before run starts can replace the pending request.
 * The event is built from the request passed in, not from the task that createTask returns.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskCreateEvent
import com.mivarix.instrumentation.analytics.event.legacy.TaskEvent

import javax.inject.Inject

class CreateTaskUseCase @Inject constructor(
        private val createTaskLogic: CreateTaskLogic,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager,
        private val projectsLocalRepository: ProjectsLocalRepository) : Runnable {

    /**
     * Null until execute is called; run throws on the !! if it is started without one.
     */
    private var taskRequest: Task? = null

    fun execute(taskRequest: Task) {
        this.taskRequest = taskRequest
        threadExecutor.execute(this)
    }

    override fun run() {
        val taskRequest = this.taskRequest!!
        createTaskLogic.createTask(taskRequest)
        trackAnalyticsEvent(taskRequest)
    }

    private fun trackAnalyticsEvent(task: Task) {
        // Read from the request, so this is whatever serverId the request held before it was
        // saved.
        val taskServerId = task.serverId
        val project = projectsLocalRepository.getProjectByLocalId(task.projectId)
        // In CreateTaskLogic this field is treated as a local id, and it is reported here without
        // a lookup of the server id.
        val taskListServerId = task.taskListId
        val visibility = if (task.isPrivate) TaskEvent.Visibility.PRIVATE else TaskEvent.Visibility.PUBLIC
        val taskStartDate = task.startOn.toDate()
        val taskEndDate = task.dueOn.toDate()
        val isTaskUrgent = task.isUrgent
        // A null collection counts as zero, so a request with no tags reports taskTagsQuantity 0L.
        val taskAssigneesQuantity = task.assignedUsers?.size?.toLong() ?: 0L
        val taskTagsQuantity = task.tags?.size?.toLong() ?: 0L
        val taskTitleLength = task.title.text.length.toLong()
        val taskDescriptionLength = task.description?.length?.toLong() ?: 0L
        var taskStatus: TaskEvent.Status? = null
        try {
            // A status string matching no TaskEvent.Status constant leaves taskStatus null, and
            // the event is still sent.
            taskStatus = TaskEvent.Status.valueOf(task.status)
        } catch (exception: IllegalArgumentException) {
            //map to unknown status
        }
        val taskEvent = TaskCreateEvent(
            taskServerId,
            project.serverId,
            project.organizationId,
            taskListServerId,
            visibility,
            taskStartDate,
            taskEndDate,
            isTaskUrgent,
            taskAssigneesQuantity,
            taskTagsQuantity,
            taskTitleLength,
            taskDescriptionLength,
            taskStatus)
        trackingManager.sendEvent(taskEvent)
    }
}
