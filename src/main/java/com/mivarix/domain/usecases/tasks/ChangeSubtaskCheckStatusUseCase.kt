/*
 * Marks a subtask resolved or unresolved on a background executor, in three steps. The change is
 * written to the local subtask store, the subtask that store returns is pushed to the server
 * repository, and then an analytics event records the new status. execute records the arguments in
 * fields and also submits a task that carries them itself, while run reads the recorded fields, so
 * both paths reach changeStatus. A RepositoryOperationError at any step silently skips the steps
 * after it, and any local write already made stays in place.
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
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskEvent
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskUpdateEvent
import javax.inject.Inject

class ChangeSubtaskCheckStatusUseCase @Inject constructor(
        private val serverRepository: SubtasksServerRepository,
        private val localRepository: SubtasksLocalRepository,
        private val tasksLocalRepository: TasksLocalRepository,
        private val projectsLocalRepository: ProjectsLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager) : Runnable {
    /**
     * execute stores the arguments here for run, and also passes them directly to the task it
     * submits to the executor.
     */
    private var subtaskId: Long = 0
    private var checked: Boolean = false

    fun execute(subtaskId: Long, checked: Boolean) {
        this.subtaskId = subtaskId
        this.checked = checked
        // The submitted lambda captures the parameters rather than this, so a later execute call
        // that overwrites the fields cannot change what an already-queued submission writes.
        threadExecutor.execute(Runnable { changeStatus(subtaskId, checked) })
    }

    override fun run() {
        // Uses the fields as last set by execute; calling run before any execute uses id 0 and
        // false.
        changeStatus(subtaskId, checked)
    }

    private fun changeStatus(subtaskId: Long, checked: Boolean) {
        try {
            val localResponse = localRepository.setSubtaskResolved(subtaskId, checked)
            // A null result from the local store skips both the server push and the analytics
            // event.
            if (localResponse != null) {
                serverRepository.setSubtaskResolved(localResponse)
                // The event is sent only after the server call returns, so a server
                // RepositoryOperationError means no event.
                trackAnalyticsEvent(localResponse, checked)
            }
        } catch (e: RepositoryOperationError) {
            // Repository failures are ignored
        }
    }

    private fun trackAnalyticsEvent(subtask: Subtask,
                                    resolved: Boolean) {
        // The subtask's taskId is matched against task server ids, and the task's projectId
        // against project server ids, to fill the event's task, project and organization fields.
        val task = tasksLocalRepository.getTaskByServerId(subtask.taskId)
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        val event = SubtaskUpdateEvent(subtask.serverId,
                task.serverId,
                project!!.serverId,
                project.organizationId,
                if (resolved) SubtaskEvent.Status.RESOLVED else SubtaskEvent.Status.UNRESOLVED)
        trackingManager.sendEvent(event)
    }
}
