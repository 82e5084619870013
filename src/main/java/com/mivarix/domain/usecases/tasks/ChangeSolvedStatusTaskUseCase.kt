/*
 * Sets a task's solved status on a background executor, first locally and then on the server, and
 * reports the new status to analytics. The server call passes the user's declared intention when
 * one was given, and false otherwise. If the server raises
 * OperationConflictRequiresUserIntentError, no analytics event is sent and the callback is asked,
 * on the post-execution thread, for the user's confirmation. The local status stays as set unless
 * revertTaskToOriginalState is called.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.remote.retrofitapi.OperationConflictRequiresUserIntentError
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskEvent
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent

import javax.inject.Inject

class ChangeSolvedStatusTaskUseCase @Inject internal constructor(
    private val tasksServerRepository: TasksServerRepository,
    private val tasksLocalRepository: TasksLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val postExecutionThread: PostExecutionThread
) : Runnable {

    private var taskId: Long = 0
    private var solvedStatus: Boolean = false
    /**
     * null means no intention has been declared; true or false carries the user's answer to an
     * earlier confirmation request.
     */
    private var userConfirmationSolveTask: Boolean? = null
    private lateinit var callback: Callback

    fun execute(taskId: Long, solvedStatus: Boolean, userConfirmationSolveTask: Boolean?, callback: Callback) {
        this.taskId = taskId
        this.solvedStatus = solvedStatus
        this.userConfirmationSolveTask = userConfirmationSolveTask
        this.callback = callback
        threadExecutor.execute(this)
    }

    /**
     * Writes the opposite of the requested status locally, so it restores the prior state only
     * when the task held that opposite value before run. It changes nothing on the server and runs
     * on the caller's thread.
     */
    fun revertTaskToOriginalState() {
        tasksLocalRepository.setSolvedStatus(taskId, !solvedStatus)
    }

    override fun run() {
        try {
            // The local write comes first and returns the updated task, which is what the server
            // call and the analytics event receive.
            val task = tasksLocalRepository.setSolvedStatus(taskId, solvedStatus)
            if (userConfirmationSolveTask != null) {
                changeTaskStatusWithUserDeclaredIntention(task!!, userConfirmationSolveTask!!)
            } else {
                changeTaskStatusWithoutUserDeclaredAnyIntention(task!!)
            }
            // Reached only when the server call returned without the conflict error.
            trackAnalyticsEvent(task, solvedStatus)
        } catch (error: OperationConflictRequiresUserIntentError) {
            notifyRequiresUserIntentConfirmation()
        }
    }

    private fun changeTaskStatusWithUserDeclaredIntention(task: Task, userIntention: Boolean) {
        tasksServerRepository.setSolvedStatus(task, userIntention)
    }

    private fun changeTaskStatusWithoutUserDeclaredAnyIntention(task: Task) {
        // Without a declared intention, the server call receives false.
        tasksServerRepository.setSolvedStatus(task, false)
    }

    private fun notifyRequiresUserIntentConfirmation() {
        // The callback runs on the post-execution thread, not on the executor thread that run
        // uses.
        postExecutionThread.post { callback.onRequiredUserIntentConfirmation() }
    }

    private fun trackAnalyticsEvent(task: Task, solvedStatus: Boolean) {
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        // true maps to RESOLVED and false to OPEN; apart from the ids, this status is the only
        // field set in the event.
        val status = if (solvedStatus) TaskEvent.Status.RESOLVED else TaskEvent.Status.OPEN
        val taskEvent = TaskUpdateEvent(
            task.serverId,
            task.projectId,
            project.organizationId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            status
        )
        trackingManager.sendEvent(taskEvent)
    }

    interface Callback {
        fun onRequiredUserIntentConfirmation()
    }
}
