/*
 * Deletes a conversation in the background and reports the outcome through a Callback. execute
 * stores the callback and the id, then queues this Runnable. run reads the conversation, marks it
 * deleted locally, asks the server repository to delete it and sends an analytics event. Only then
 * is success posted. Every callback is posted through postExecutionThread rather than called on
 * the worker thread.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.data.storage.ErrorBundleMapper
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.data.storage.conversations.ConversationsServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.ErrorBundle
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.ConversationDeleteEvent

import javax.inject.Inject

class DeleteConversationUseCase @Inject
constructor(private val conversationsLocalRepository: ConversationsLocalRepository,
            private val projectsLocalRepository: ProjectsLocalRepository,
            private val serverRepository: ConversationsServerRepository,
            private val threadExecutor: ThreadExecutor,
            private val postExecutionThread: PostExecutionThread,
            private val trackingManager: TrackingManager) : Runnable {

    // Read inside the posted lambdas, so it must stay set until they run; a later execute replaces
    // it.
    private lateinit var callback: DeleteConversationUseCase.Callback

    private var conversationId: Long = 0

    // Exactly one of these is posted per run that ends normally or with a
    // RepositoryOperationError.
    interface Callback {
        fun onConversationDeleted()
        fun onError(errorBundle: ErrorBundle)
    }

    fun execute(conversationId: Long, callback: DeleteConversationUseCase.Callback) {
        this.callback = callback
        this.conversationId = conversationId
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val toBeDeleted = conversationsLocalRepository.getConversation(conversationId)
            // The local mark happens before the server call, so if the server delete throws, the
            // conversation stays marked deleted locally and onError is posted.
            conversationsLocalRepository.markConversationAsDeleted(conversationId)
            serverRepository.delete(toBeDeleted)
            // Unlike creation, projectId is used here as a project server id for the organization
            // lookup.
            trackingManager.sendEvent(ConversationDeleteEvent(toBeDeleted.serverId,
                    toBeDeleted.projectId,
                    projectsLocalRepository.getProjectByServerId(toBeDeleted.projectId).organizationId))
            notifySuccess()
        } catch (e: RepositoryOperationError) {
            // Any RepositoryOperationError from the read, the mark, the server delete or the
            // project lookup becomes an ErrorBundle for onError.
            val errorBundle = ErrorBundleMapper.map(e)
            notifyError(errorBundle)
        }

    }

    private fun notifySuccess() {
        postExecutionThread.post(Runnable { callback!!.onConversationDeleted() })
    }

    private fun notifyError(errorBundle: ErrorBundle) {
        postExecutionThread.post(Runnable { callback!!.onError(errorBundle) })
    }
}
