/*
 * Deletes a subtask on the ThreadExecutor: it removes the subtask from local storage, asks the
 * server repository to delete it, and then sends an analytics event naming its task, workspace and
 * organization. The id reaches run through a field set by execute.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskDeleteEvent

import javax.inject.Inject

class DeleteSubtaskUseCase @Inject constructor(
    private val subtasksServerRepository: SubtasksServerRepository,
    private val subtasksLocalRepository: SubtasksLocalRepository,
    private val tasksLocalRepository: TasksLocalRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager) : Runnable {

    /**
     * Holds 0 until execute stores the id to delete.
     */
    private var subtaskId: Long = 0

    fun execute(subtaskId: Long) {
        this.subtaskId = subtaskId
        threadExecutor.execute(this)
    }

    override fun run() {
        // The subtask is read before the local delete because the server call and the event both
        // need its data after the local row is gone.
        val subtask = subtasksLocalRepository.getSubtask(subtaskId)
        subtasksLocalRepository.deleteSubtask(subtaskId)
        subtasksServerRepository.deleteSubtask(subtask)
        trackAnalyticsEvent(subtask!!)
    }

    private fun trackAnalyticsEvent(subtask: Subtask) {
        // Both lookups go by server id: the subtask's taskId finds the task, and the task's
        // projectId finds the project.
        val task = tasksLocalRepository.getTaskByServerId(subtask.taskId)
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        trackingManager.sendEvent(
            SubtaskDeleteEvent(
                subtaskId = subtask.serverId,
                taskId = task.serverId,
                workspaceId = project.serverId,
                orgId = project.organizationId
            )
        )
    }
}
