/*
 * Removes the assignee from a subtask on a background executor. The local store performs the
 * unassign and returns the subtask, which is then sent to the server repository, followed by an
 * analytics event. execute keeps the id in a field and queues this object, so run reads that
 * field. Any RepositoryOperationError halts the remaining steps silently.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskUpdateEvent
import javax.inject.Inject

class ChangeSubtaskUnassignUseCase @Inject constructor(
        private val serverRepository: SubtasksServerRepository,
        private val localRepository: SubtasksLocalRepository,
        private val tasksLocalRepository: TasksLocalRepository,
        private val projectsLocalRepository: ProjectsLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager) : Runnable {
    private var subtaskId: Long = 0

    fun execute(subtaskId: Long) {
        this.subtaskId = subtaskId
        // Queuing this instance means two execute calls made before it runs both act on the second
        // id.
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            // Only the id is passed; the local store produces the updated subtask that the server
            // call then receives.
            val localResponse = localRepository.setSubtaskUnassign(subtaskId)
            if (localResponse != null) {
                serverRepository.setSubtaskUnassign(localResponse)
                trackAnalyticsEvent(localResponse)
            }
        } catch (e: RepositoryOperationError) {
            // Repository failures are ignored
        }
    }

    private fun trackAnalyticsEvent(subtask: Subtask) {
        val task = tasksLocalRepository.getTaskByServerId(subtask.taskId)
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        val subtaskUpdateEvent = SubtaskUpdateEvent(
                subtask.serverId,
                task.serverId,
                project!!.serverId,
                project.organizationId,
                assigneeCount = 0L
        )
        trackingManager.sendEvent(subtaskUpdateEvent)
    }
}
