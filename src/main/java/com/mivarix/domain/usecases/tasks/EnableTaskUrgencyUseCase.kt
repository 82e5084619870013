/*
 * Marks a task urgent off the calling thread: execute records the task id and passes this Runnable
 * to the ThreadExecutor, which later calls run. run sets urgency in the local repository, hands
 * the returned task to the server repository, then records a TaskUpdateEvent with urgent set to
 * true. The steps run in sequence, so a RepositoryOperationError from the local or server call
 * skips the later steps and is caught with no further action.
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

class EnableTaskUrgencyUseCase @Inject constructor(
        private val serverRepository: TasksServerRepository,
        private val localRepository: TasksLocalRepository,
        private val projectsLocalRepository: ProjectsLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager
) : Runnable {

    /**
     * Written by execute before scheduling and read by run on the executor's thread.
     */
    private var taskId: Long = 0

    fun execute(taskId: Long) {
        this.taskId = taskId

        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            // The local write happens before the server call, so the stored task is already urgent
            // if the server step throws.
            val task = localRepository.enableTaskUrgency(taskId)
            serverRepository.updateTaskUrgency(task)
            trackAnalyticsEvent(task!!)
        } catch (ex: RepositoryOperationError) {

        }
    }
    /**
     * task.projectId is sent as-is and also used as the key for getProjectByServerId, whose
     * organizationId fills the third field.
     */
    private fun trackAnalyticsEvent(task : Task) {
        trackingManager.sendEvent(
                TaskUpdateEvent(task.serverId,
                        task.projectId,
                        projectsLocalRepository.getProjectByServerId(task.projectId).organizationId,
                        urgent = true))
    }
}
