/*
 * Assigns a subtask to a user on a background executor: the user's local id is resolved, the
 * assignment is written locally with the user's server id, and the result is sent to the server
 * and reported to analytics. Unlike the other task use cases here, execute queues a lambda that
 * captures its own arguments, so a later execute cannot change the values a queued run uses. The
 * fields are read only when run() is called directly.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.users.UsersLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskUpdateEvent

import javax.inject.Inject

class ChangeSubtaskAssignUseCase @Inject internal constructor(
    private val serverRepository: SubtasksServerRepository,
    private val localRepository: SubtasksLocalRepository,
    private val tasksLocalRepository: TasksLocalRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val usersLocalRepository: UsersLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager
) : Runnable {
    private var userLocalId: Long = 0
    private var subtaskId: Long = 0

    fun execute(subtaskId: Long, userLocalId: Long) {
        this.subtaskId = subtaskId
        this.userLocalId = userLocalId
        // The fields are still set, but the queued lambda passes its captured arguments rather
        // than reading them.
        threadExecutor.execute(Runnable { run(subtaskId, userLocalId) })
    }

    override fun run() {
        run(subtaskId, userLocalId)
    }

    private fun run(subtaskId: Long, userLocalId: Long) {
        // A RepositoryOperationError from any repository call ends the run with no notice to the
        // caller.
        try {
            val user = usersLocalRepository.getUserByLocalId(userLocalId)
            // Users that are not known are skipped, and nothing is stored, sent or tracked for
            // them.
            if (user.isAKnownUser) {
                val storedSubtask = localRepository.setSubtaskAssign(subtaskId, user.serverId)
                // A null result from the local store ends the run without a server call or an
                // event.
                if (storedSubtask != null) {
                    serverRepository.setSubtaskAssign(storedSubtask)
                    trackAnalyticsEvent(storedSubtask)
                }
            }
        } catch (ignored: RepositoryOperationError) {
        }
    }

    private fun trackAnalyticsEvent(subtask: Subtask) {
        // subtask.taskId is looked up as the parent task's server id.
        val task = tasksLocalRepository.getTaskByServerId(subtask.taskId)
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        // Apart from the ids, only the assignee count is set, always to 1; the other event fields
        // stay null.
        trackingManager.sendEvent(
            SubtaskUpdateEvent(
                subtask.serverId,
                task.serverId,
                project.serverId,
                project.organizationId,
                null,
                null,
                1.toLong(),
                null
            )
        )
    }
}
