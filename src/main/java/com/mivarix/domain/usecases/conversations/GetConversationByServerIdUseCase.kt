/*
 * Fetches one conversation by server id on the thread executor, then returns the logic's result,
 * which may be null, to the callback through the post-execution thread.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.domain.entities.Conversation
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import javax.inject.Inject

class GetConversationByServerIdUseCase @Inject constructor(private val logic: GetConversationByServerIdLogic, private val threadExecutor: ThreadExecutor, private val postExecutionThread: PostExecutionThread) : Runnable {

    private var callback: Callback? = null
    private var itemServerId: Long = 0

    /**
     * The id and callback are held in shared fields, so a second execute before run reads them
     * replaces the first request.
     */
    fun execute(taskServerId: Long, callback: Callback) {
        itemServerId = taskServerId
        this.callback = callback
        threadExecutor.execute(this)
    }

    override fun run() {
        executeCallback(logic.execute(itemServerId))
    }

    private fun executeCallback(conversation: Conversation?) {
        postExecutionThread.post { callback?.onConversationReady(conversation) }
    }

    interface Callback {

        fun onConversationReady(conversation: Conversation?)
    }

}
