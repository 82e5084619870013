/*
 * Looks up a subtask by local id on the thread executor and posts it to the callback through
 * PostExecutionThread. When GetLocalSubtaskLogic throws RepositoryOperationError, the callback
 * gets null instead.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import javax.inject.Inject

class GetSubtaskByLocalIdUseCase @Inject constructor(private val getLocalSubtaskLogic: GetLocalSubtaskLogic,
                                                     private val threadExecutor: ThreadExecutor,
                                                     private val postExecutionThread: PostExecutionThread) : Runnable {

    /**
     * execute writes the id and callback to shared fields that run reads later. A second execute
     * before the first run starts replaces both for that run.
     */
    private var subtaskLocalId: Long = 0
    private var callback: Callback? = null

    interface Callback {
        fun onSubtaskReady(subtask: Subtask?)
    }

    fun execute(subtaskLocalId: Long, callback: Callback) {
        this.subtaskLocalId = subtaskLocalId
        this.callback = callback
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            notifySubtask(getLocalSubtaskLogic.execute(subtaskLocalId))
        } catch (e: RepositoryOperationError) {
            postExecutionThread.post { callback!!.onSubtaskReady(null) }
        }
    }

    private fun notifySubtask(subtask: Subtask) = postExecutionThread.post { callback!!.onSubtaskReady(subtask) }
}
