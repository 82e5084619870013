/*
 * Removes every assignee from a task on a background thread. execute stores the local task id and
 * hands this Runnable to the executor, and run loads the task, deletes its local assignment rows
 * by server id, tells the server to unassign it, then reports an analytics event. A
 * RepositoryOperationError stops the remaining steps and is dropped.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent
import javax.inject.Inject

class UnassignTaskUseCase @Inject
constructor(
    private val serverRepository: TasksServerRepository,
    private val localRepository: TasksLocalRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
        private val assignmentsLocalRepository : AssignmentsLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager)
    : Runnable {

    // Written by execute and read later by run on the executor's thread.
    private var taskId: Long = 0

    fun execute(taskId: Long) {
        this.taskId = taskId
        threadExecutor.execute(this)
    }

        override fun run() {

            try {
                val task = localRepository.getTaskByLocalId(taskId)

                // A task that is not stored locally leads to no deletion, no server call and no
                // event.
                if (task != null) {
                    assignmentsLocalRepository.deleteAssignments(task.serverId)
                    serverRepository.unassignTask(task)
                    trackAnalyticsEvent(task)
                }

            } catch (error: RepositoryOperationError) {

            }

        }

    private fun trackAnalyticsEvent(task: Task) {
        // Reports the task with assignee count 0 after unassigning.
        trackingManager.sendEvent(TaskUpdateEvent(task.serverId, task.projectId,
                projectsLocalRepository.getProjectByServerId(task.projectId).organizationId, assigneeCount = 0L))
    }
}
