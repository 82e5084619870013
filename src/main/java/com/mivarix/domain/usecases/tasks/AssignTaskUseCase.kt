/*
 * Replaces a task's assignees on a background executor: it resolves the given local user ids to
 * users, stores the assignments locally under the task's server id, sends the updated task to the
 * server and reports the assignee count to analytics. execute stores the arguments and queues this
 * instance, and run reads them when it executes. A task missing from local storage, or a
 * RepositoryOperationError from any repository call, ends the run with no result or notice to the
 * caller.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository
import com.mivarix.data.storage.tasks.TaskMapper
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.users.UsersLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.User
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent

import javax.inject.Inject

class AssignTaskUseCase @Inject internal constructor(
    private val tasksServerRepository: TasksServerRepository,
    private val taskslocalRepository: TasksLocalRepository,
    private val assignmentslocalRepository: AssignmentsLocalRepository,
    private val usersLocalRepository: UsersLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager,
    private val projectsLocalRepository: ProjectsLocalRepository
) : Runnable {

    private var taskId: Long = 0
    private lateinit var assignedUserIds: LongArray

    fun execute(taskId: Long, assignedUserIds: LongArray) {
        this.taskId = taskId
        this.assignedUserIds = assignedUserIds
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val storedTask = taskslocalRepository.getTaskByLocalId(taskId)
            if (storedTask != null) {
                // serverIds and users keep the order of assignedUserIds: local ids [5, 9] give the
                // server ids of user 5 and user 9 in that order. An empty array stores an empty
                // assignment list and reports 0 assignees.
                val serverIds = LongArray(assignedUserIds.size)
                val users = ArrayList<User>()
                assignedUserIds.indices.forEach { i ->
                    val user = usersLocalRepository.getUserByLocalId(assignedUserIds[i])
                    users.add(user)
                    serverIds[i] = user.serverId
                }
                // Assignments are keyed by the task's server id, and they are stored locally
                // before the server is called.
                assignmentslocalRepository.storeAssignments(storedTask.serverId, serverIds)
                // The mapped task carries the resolved users, which is what the server call and
                // the event's assignee count read.
                val task = TaskMapper.map(storedTask, users)
                tasksServerRepository.assignTask(task)
                trackAnalyticsEvent(task)
            }
        } catch (ignored: RepositoryOperationError) {
        }
    }

    private fun trackAnalyticsEvent(task: Task) {
        val assignedUsers = task.assignedUsers
        // A null assignee list is reported as 0.
        val numUsersAssigned = assignedUsers?.size ?: 0
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        // Only the ids and the assignee count are filled in; every other event field is null.
        val taskEvent = TaskUpdateEvent(
            task.serverId,
            task.projectId,
            project.organizationId,
            null,
            null,
            null,
            null,
            null,
            numUsersAssigned.toLong(),
            null,
            null,
            null,
            null
        )
        trackingManager.sendEvent(taskEvent)
    }
}
