/*
 * Deletes a task on the ThreadExecutor and reports the outcome on the PostExecutionThread through
 * Callback. run marks the task deleted locally, removes its assignments, asks the server
 * repository to delete it and sends an analytics event before posting onTaskDeleted. A
 * RepositoryOperationError from any of these steps is mapped to an ErrorBundle and posted to
 * onError instead. execute sets both fields before scheduling, because run and the notify methods
 * read them.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.ErrorBundleMapper
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.ErrorBundle
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskDeleteEvent

import javax.inject.Inject

class DeleteTaskUseCase @Inject constructor(
    private val tasksLocalRepository: TasksLocalRepository,
    private val tasksServerRepository: TasksServerRepository,
    private val assignmentsLocalRepository: AssignmentsLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val trackingManager: TrackingManager,
    private val projectsLocalRepository: ProjectsLocalRepository
) : Runnable {

    /**
     * Set by execute; the notify methods dereference it with !!.
     */
    private var callback: Callback? = null
    private var taskId: Long = 0

    fun execute(taskId: Long, callback: Callback) {
        this.callback = callback
        this.taskId = taskId
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            // Read before the task is marked deleted, so its server id is still available for the
            // assignment cleanup and the server call.
            val taskLocal = tasksLocalRepository.getTaskByLocalId(taskId)
            tasksLocalRepository.markTaskAsDeleted(taskId)
            if (taskLocal != null) {
                // Assignments are keyed by the task's server id, not by the local id this use case
                // receives.
                assignmentsLocalRepository.deleteAssignments(taskLocal.serverId)
            }
            // This call runs even when the local lookup returned null.
            tasksServerRepository.deleteTask(taskLocal)
            // The analytics event needs the task's details, so it is sent only when the task was found.
            if (taskLocal != null) {
                trackAnalyticsEvent(taskLocal)
            }
            notifySuccess()
        } catch (exception: RepositoryOperationError) {
            val errorBundle = ErrorBundleMapper.map(exception)
            // The mapped bundle is forced non-null before it is posted.
            notifyError(errorBundle!!)
        }
    }

    private fun trackAnalyticsEvent(task: Task) {
        val taskServerId = task.serverId
        // projectId is passed to a lookup by server id and is also reported in the event as the
        // project id.
        val projectServerId = task.projectId
        // A task no longer stored comes back empty from the repository, with no project to report.
        val organizationId = projectsLocalRepository.getProjectByServerId(projectServerId)?.organizationId ?: return
        val event = TaskDeleteEvent(taskServerId, projectServerId, organizationId)
        trackingManager.sendEvent(event)
    }

    private fun notifySuccess() {
        // Posting moves the callback off the executor's thread onto the post-execution thread.
        postExecutionThread.post(Runnable { callback!!.onTaskDeleted() })
    }

    private fun notifyError(errorBundle: ErrorBundle) {
        postExecutionThread.post(Runnable { callback!!.onError(errorBundle) })
    }

    interface Callback {

        fun onTaskDeleted()

        fun onError(errorBundle: ErrorBundle)
    }
}
