/*
 * Replaces a task's description in local storage, sends the updated task to the server and records
 * the new description's length, on the ThreadExecutor. execute stores the id and text in fields
 * that run reads, so a second execute before run starts can replace both.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent

import javax.inject.Inject

class EditTaskDescriptionUseCase @Inject constructor(
    private val tasksServerRepository: TasksServerRepository,
    private val tasksLocalRepository: TasksLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager,
    private val projectsLocalRepository: ProjectsLocalRepository) : Runnable {
    private var taskId: Long = 0
    /**
     * Null only before execute runs, since execute accepts a non-null String.
     */
    private var taskDescription: String? = null

    fun execute(taskId: Long, taskDescription: String) {
        this.taskId = taskId
        this.taskDescription = taskDescription
        threadExecutor.execute(this)
    }

    override fun run() {
        val task = tasksLocalRepository.changeDescription(taskId, taskDescription)
        // If the local repository returns null, nothing is sent to the server and no event is
        // tracked.
        if (task != null) {
            tasksServerRepository.changeDescription(task)
            // The mutable field is copied to a local val so that the null check smart-casts it.
            val description = taskDescription
            if (description != null) {
                trackAnalyticsEvent(task, description)
            }
        }
    }

    private fun trackAnalyticsEvent(task: Task, description: String) {
        val taskServerId = task.serverId
        val projectLocalId = task.projectId
        val organizationId = projectsLocalRepository.getProjectByServerId(task.projectId).organizationId
        // The description "Fix login" gives descriptionLength 9L.
        val taskDescriptionLength = description.length.toLong()
        val event = TaskUpdateEvent(
            taskServerId,
            projectLocalId,
            organizationId,
            descriptionLength = taskDescriptionLength)
        trackingManager.sendEvent(event)
    }
}
