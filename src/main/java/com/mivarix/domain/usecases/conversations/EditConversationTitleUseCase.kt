/*
 * Renames a conversation in the background. execute stores the id and the new title and queues
 * this Runnable. run changes the title locally, pushes the changed conversation to the server and
 * records an update event that includes the new title.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.data.storage.conversations.ConversationsServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.ConversationUpdateEvent

import javax.inject.Inject

class EditConversationTitleUseCase @Inject
constructor(private val serverRepository: ConversationsServerRepository,
            private val conversationsLocalRepository: ConversationsLocalRepository,
            private val projectsLocalRepository: ProjectsLocalRepository,
            private val threadExecutor: ThreadExecutor,
            private val trackingManager: TrackingManager) : Runnable {

    private var conversationId: Long = 0

    private lateinit var title: String

    fun execute(conversationId: Long, title: String) {
        this.conversationId = conversationId
        this.title = title
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val conversation = conversationsLocalRepository.changeTitle(conversationId, title)
            // A null result from the local change ends the run without a server call or an event.
            if (conversation != null) {
                serverRepository.changeTitle(conversation)
                trackingManager.sendEvent(ConversationUpdateEvent(conversation.serverId,
                        conversation.projectId,
                        projectsLocalRepository.getProjectByServerId(conversation.projectId).organizationId,
                        title))
            }
        } catch (e: RepositoryOperationError) {
        }
    }
}
