/*
 * Renames a subtask on a background executor. The name is saved in the local subtask store, the
 * subtask the store returns is sent to the server repository, and an analytics event records only
 * the name's length. execute stores the id and name and submits this object, so run uses the
 * fields as last set. Any RepositoryOperationError stops the remaining steps without being
 * reported.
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

class ChangeSubtaskNameUseCase @Inject constructor(
        private val subtasksServerRepository: SubtasksServerRepository,
        private val subtasksLocalRepository: SubtasksLocalRepository,
        private val tasksLocalRepository: TasksLocalRepository,
        private val projectsLocalRepository: ProjectsLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager) : Runnable {
    private var subtaskId: Long = 0
    /**
     * Nullable only because it starts unset; execute always assigns a non-null String.
     */
    private var name: String? = null

    fun execute(subtaskId: Long, name: String) {
        this.subtaskId = subtaskId
        this.name = name
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val localResponse = subtasksLocalRepository.setSubtaskName(subtaskId, name)
            // A null result from the local store skips the server call and the event.
            if (localResponse != null) {
                subtasksServerRepository.setSubtaskName(localResponse)
                // The empty-string fallback gives a length of 0 when run executes with no name
                // stored, e.g. before any execute call.
                trackAnalyticsEvent(localResponse, name ?: "")
            }
        } catch (e: RepositoryOperationError) {
            // Repository failures are ignored
        }
    }

    private fun trackAnalyticsEvent(subtask: Subtask, name: String) {
        val task = tasksLocalRepository.getTaskByServerId(subtask.taskId)
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        val event = SubtaskUpdateEvent(
                subtask.serverId,
                task.serverId,
                project!!.serverId,
                project.organizationId,
                titleLength = name.length.toLong()
        )
        trackingManager.sendEvent(event)
    }
}
