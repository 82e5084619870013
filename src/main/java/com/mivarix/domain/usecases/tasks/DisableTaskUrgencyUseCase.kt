/*
 * Turns off a task's urgency in local storage, sends the changed task to the server and records an
 * update event with urgent set to false, all on the ThreadExecutor. A RepositoryOperationError
 * ends the run silently, so no event is sent for a failed step and the caller receives no result.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent

import javax.inject.Inject

class DisableTaskUrgencyUseCase @Inject constructor(
    private val serverRepository: TasksServerRepository,
    private val localRepository: TasksLocalRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager
) : Runnable {

    private var taskId: Long = 0

    fun execute(taskId: Long) {
        this.taskId = taskId
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            // The local repository returns the updated task, and that object is what the server
            // repository receives.
            val task = localRepository.disableTaskUrgency(taskId)
            serverRepository.updateTaskUrgency(task)
            // The event is sent only after the server call returns without a repository error.
            trackAnalyticsEvent(task!!)
        } catch (exception: RepositoryOperationError) {
            // repository errors are ignored
        }
    }

    private fun trackAnalyticsEvent(task: Task) {
        val taskServerId = task.serverId
        val localProjectId = task.projectId
        // The project is looked up by server id using task.projectId, and the same value is
        // reported as localProjectId.
        val organizationId = projectsLocalRepository.getProjectByServerId(task.projectId).organizationId
        val trackingEvent = TaskUpdateEvent(taskServerId, localProjectId, organizationId, urgent = false)
        trackingManager.sendEvent(trackingEvent)
    }
}
