/*
 * Sets a subtask's due date on a background executor. The current local subtask is read,
 * SubtaskMapper builds a copy with the new due value, that copy is saved locally, and the saved
 * result goes to the server repository before an analytics event records the new date. execute
 * stores the id and due value in fields and submits this same object, so run reads whatever the
 * last execute call stored. A RepositoryOperationError anywhere ends the run quietly, and earlier
 * steps stay applied.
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
import java.util.Date
import javax.inject.Inject

class ChangeSubtaskDueOnUseCase @Inject constructor(
        private val serverRepository: SubtasksServerRepository,
        private val localRepository: SubtasksLocalRepository,
        private val tasksLocalRepository: TasksLocalRepository,
        private val projectsLocalRepository: ProjectsLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager) : Runnable {
    private var subtaskId: Long = 0
    private var dueOn: Long = 0

    fun execute(subtaskId: Long, dueOn: Long) {
        this.subtaskId = subtaskId
        this.dueOn = dueOn
        // Because this instance itself is queued, two execute calls made before it runs leave
        // every run using the second call's values.
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val currentSubtask = localRepository.getSubtask(subtaskId)
            // SubtaskMapper.updateDueOn receives the whole current subtask, so the saved copy
            // keeps its other stored fields.
            val updateSubtask = SubtaskMapper.updateDueOn(currentSubtask, dueOn)
            val localResponse = localRepository.setSubtaskDueOn(updateSubtask)
            if (localResponse != null) {
                // The server receives the subtask the local store returned, not the mapped copy,
                // and the event follows only if this call does not throw.
                serverRepository.setSubtaskDueOn(localResponse)
                trackAnalyticsEvent(localResponse, dueOn)
            }
        } catch (e: RepositoryOperationError) {
            // Repository failures are ignored
        }
    }

    private fun trackAnalyticsEvent(subtask: Subtask, dueOn: Long) {
        val task = tasksLocalRepository.getTaskByServerId(subtask.taskId)
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        val event = SubtaskUpdateEvent(
                subtask.serverId,
                task.serverId,
                project!!.serverId,
                project.organizationId,
                dueDate = if (dueOn != 0L) Date(dueOn) else null
        )
        trackingManager.sendEvent(event)
    }
}
