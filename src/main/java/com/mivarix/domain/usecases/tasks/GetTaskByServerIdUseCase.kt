/*
 * Fetches a task by server id on the thread executor through GetTaskByServerIdLogic and posts the
 * result, possibly null, to the callback on PostExecutionThread.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import javax.inject.Inject

class GetTaskByServerIdUseCase @Inject constructor(private val getTaskByServerIdLogic: GetTaskByServerIdLogic,
                                                   private val threadExecutor: ThreadExecutor,
                                                   private val postExecutionThread: PostExecutionThread) : Runnable {
    /**
     * Set by execute and read by run, so overlapping execute calls share the latest id and
     * callback.
     */
    private var itemServerId: Long = 0
    private var callback: Callback? = null

    interface Callback {
        fun onTaskReady(task: Task?)
    }

    fun execute(taskServerId: Long, callback: Callback) {
        this.itemServerId = taskServerId
        this.callback = callback
        threadExecutor.execute(this)
    }

    override fun run() = executeCallback(getTaskByServerIdLogic.execute(itemServerId))

    /**
     * The callback field is read when the posted block runs, not when it is posted.
     */
    private fun executeCallback(task: Task?) = postExecutionThread.post { callback?.onTaskReady(task) }
}
