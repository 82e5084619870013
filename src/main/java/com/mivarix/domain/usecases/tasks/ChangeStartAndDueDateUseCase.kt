/*
 * Changes a task's start and due dates on a background executor, first locally and then on the
 * server, keeping the previous dates so the caller can undo the local change. The server call
 * carries two flags: whether the user declared an intention about moving dependant tasks, and that
 * intention. A conflict error asks the callback for confirmation, and a confirmed move asks it to
 * refresh dependencies. Both callbacks run on the post-execution thread.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.remote.retrofitapi.OperationConflictRequiresUserIntentError
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.TaskStartAndDueDate
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.presentation.tasks.TaskDetailsMapper

import javax.inject.Inject

class ChangeStartAndDueDateUseCase @Inject internal constructor(
    private val serverRepository: TasksServerRepository,
    private val localRepository: TasksLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : Runnable {

    private var taskId: Long = 0
    /**
     * null until the user has answered a confirmation request; true means dependant tasks may be
     * moved along with this one.
     */
    private var userConfirmationMoveDependant: Boolean? = null
    private lateinit var newTaskStartAndDueDate: TaskStartAndDueDate
    /**
     * Assigned only inside run, so it holds the dates read by the most recent run.
     */
    private lateinit var originalTaskStartAndDueDate: TaskStartAndDueDate
    private lateinit var callback: Callback

    fun execute(
        taskId: Long,
        newTaskStartAndDueDate: TaskStartAndDueDate,
        userConfirmationMoveDependant: Boolean?,
        callback: Callback
    ) {
        this.taskId = taskId
        this.newTaskStartAndDueDate = newTaskStartAndDueDate
        this.userConfirmationMoveDependant = userConfirmationMoveDependant
        this.callback = callback
        threadExecutor.execute(this)
    }

    /**
     * Requires run to have set originalTaskStartAndDueDate; calling it earlier throws
     * UninitializedPropertyAccessException. It restores only the local copy and runs on the
     * caller's thread.
     */
    fun revertTaskToOriginalDates() {
        localRepository.changeTaskStartAndDueDate(taskId, originalTaskStartAndDueDate)
    }

    override fun run() {
        val originalTask = localRepository.getTaskByLocalId(taskId)
        // The task is mapped to its details and then to a TaskStartAndDueDate before the local
        // change, so the copy holds the old dates.
        originalTaskStartAndDueDate = TaskDetailsMapper.map(TaskDetailsMapper.map(originalTask))
        try {
            val modifiedTask = localRepository.changeTaskStartAndDueDate(taskId, newTaskStartAndDueDate)
            if (userConfirmationMoveDependant == null) {
                changeTaskStartAndDueDateWithoutUserDeclaringAnyIntention(modifiedTask!!)
            } else {
                val userIntention = userConfirmationMoveDependant!!
                changeTaskStartAndDueDateWithUserDeclaredIntention(modifiedTask!!, userIntention)
                // After the server call sends flags (true, true), a dependency refresh is
                // requested; after (true, false) none is. A conflict error thrown by the server
                // call skips this step.
                if (userIntention) {
                    notifyRequiresRefreshAfterChangeDates()
                }
            }
        } catch (error: OperationConflictRequiresUserIntentError) {
            notifyRequiresUserIntentConfirmation()
        }
    }

    private fun changeTaskStartAndDueDateWithUserDeclaredIntention(task: Task, userIntention: Boolean) {
        serverRepository.changeTaskStartAndDueDate(task, true, userIntention)
    }

    private fun changeTaskStartAndDueDateWithoutUserDeclaringAnyIntention(task: Task) {
        // Flags (false, false) declare no intention; a conflict raised here is handled by the
        // catch in run.
        serverRepository.changeTaskStartAndDueDate(task, false, false)
    }

    private fun notifyRequiresUserIntentConfirmation() {
        postExecutionThread.post { this.callback.onRequiredUserIntentConfirmation() }
    }

    private fun notifyRequiresRefreshAfterChangeDates() {
        postExecutionThread.post { this.callback.onRequiredRefreshDependencies() }
    }

    interface Callback {
        fun onRequiredUserIntentConfirmation()
        fun onRequiredRefreshDependencies()
    }
}
