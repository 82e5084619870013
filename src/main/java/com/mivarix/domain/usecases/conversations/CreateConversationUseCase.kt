/*
 * Creates a conversation in the background. execute stores the conversation and queues this
 * Runnable, and run then resolves its project from the local project id. It stamps the
 * conversation with the project's server id, an estimated server time and the current user's
 * server id. The stamped conversation is saved locally, and the returned copy is sent to the
 * server. An analytics event follows, carrying the new conversation's server id, the project's
 * server id, the organization id and the title text.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.conversations.ConversationMapper
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.data.storage.conversations.ConversationsServerRepository
import com.mivarix.data.storage.me.MeLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Conversation
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.ConversationCreateEvent

import javax.inject.Inject

class CreateConversationUseCase @Inject
constructor(private val serverRepository: ConversationsServerRepository,
            private val localRepository: ConversationsLocalRepository,
            private val projectsLocalRepository: ProjectsLocalRepository,
            private val meLocalRepository: MeLocalRepository,
            private val threadExecutor: ThreadExecutor,
            private val trackingManager: TrackingManager) : Runnable {

    private lateinit var conversation: Conversation

    fun execute(conversation: Conversation) {
        this.conversation = conversation
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            // Here projectId is treated as a local project id; the project's serverId is what the
            // mapper and the event receive.
            val project = projectsLocalRepository.getProjectByLocalId(conversation.projectId)
            val timestamp = EstimatedServerTimeStamp.getInstance().time

            // The me!! assertion throws a NullPointerException when no current user is stored, and
            // the catch below handles only RepositoryOperationError.
            var updatedConversation = ConversationMapper.update(conversation, project.serverId, timestamp, meLocalRepository.me!!.serverId)
            // The server gets the copy returned by the local save, so any fields that save assigns
            // are included.
            updatedConversation = localRepository.createConversation(updatedConversation)
            serverRepository.createConversation(updatedConversation)

            trackingManager.sendEvent(ConversationCreateEvent(
                    updatedConversation.serverId,
                    project.serverId,
                    project.organizationId,
                    updatedConversation.title.text))
        } catch (e: RepositoryOperationError) {
            // A repository failure is only printed; the caller gets no callback.
            e.printStackTrace()
        }
    }
}
