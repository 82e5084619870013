/*
 * Clears a subtask's due date on a background executor. The current local subtask is read and
 * SubtaskMapper.updateNoDueOn produces the cleared copy. That copy is saved through the same
 * setSubtaskDueOn call used for setting a date, and the saved result is then pushed to the server
 * before an analytics event is sent. execute records only the id and submits this object, so run
 * works from that field. A RepositoryOperationError ends the sequence without a report.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.tasks.SubtaskMapper
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskUpdateEvent
import javax.inject.Inject

class ChangeSubtaskNoDueOnUseCase @Inject constructor(
        private val serverRepository: SubtasksServerRepository,
        private val localRepository: SubtasksLocalRepository,
        private val tasksLocalRepository: TasksLocalRepository,
        private val projectsLocalRepository: ProjectsLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager) : Runnable {
    private var subtaskId: Long = 0

    fun execute(subtaskId: Long) {
        this.subtaskId = subtaskId
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val currentSubtask = localRepository.getSubtask(subtaskId)
            val updateSubtask = SubtaskMapper.updateNoDueOn(currentSubtask)
            // Clearing reuses the due-date save path on both stores; only the subtask passed in
            // differs from the set-date case.
            val localResponse = localRepository.setSubtaskDueOn(updateSubtask)
            if (localResponse != null) {
                // The server gets the subtask returned by the local save, and the event is sent
                // only after this call succeeds.
                serverRepository.setSubtaskDueOn(localResponse)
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
                dueDate = null
        )
        trackingManager.sendEvent(subtaskUpdateEvent)
    }
}
