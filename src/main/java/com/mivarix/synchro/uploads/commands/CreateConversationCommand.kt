/*
 * Uploads a conversation created offline. The constructor stores the conversation and has Dagger
 * fill in the API, repository and id cache. execute then swaps a temporary project id for its real
 * one and posts the conversation. On success it records the temporary-to-real server id mapping
 * and overwrites the local copy with the server's version.
 */
package com.mivarix.synchro.uploads.commands

import com.mivarix.Application
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi
import com.mivarix.data.storage.conversations.ConversationMapper
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.domain.entities.Conversation
import com.mivarix.synchro.uploads.cache.IdsCache

import javax.inject.Inject

class CreateConversationCommand : UploadCommand {
  @Inject
  internal lateinit var conversationsApi: ConversationsApi
  @Inject
  internal lateinit var localRepository: ConversationsLocalRepository
  @Inject
  internal lateinit var idsCache: IdsCache
  private var conversation: Conversation?

  constructor(conversation: Conversation?) {
    this.conversation = conversation
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().applicationComponent)
        .build()
        .inject(this)
  }

  override fun execute(): UploadResult {
    conversation = updateFakeIdsIfRequired(conversation)
    // The server id is captured before the request, so this temporary id can be mapped to the one
    // the server assigns.
    val tempId = conversation!!.serverId
    val result = conversationsApi.createConversation(conversation)
    if (result == UploadResult.SUCCESS) {
      // The created conversation is read from conversationsApi.lastConversation, not from the
      // result value.
      val createdConversation = conversationsApi.lastConversation
      idsCache.storeRealServerId(tempId, createdConversation.serverId)
      // The local copy is located by the conversation's local id, not its server id.
      localRepository.overrideLocalConversation(createdConversation, conversation!!.id)
    }
    return result!!
  }

  /**
   * Requires a non-null conversation. For example, if projectId 7 is cached as a temporary id
   * mapped to 42, the conversation is rebuilt by ConversationMapper.update with 42; otherwise it
   * is returned unchanged.
   */
  private fun updateFakeIdsIfRequired(conversation: Conversation?): Conversation? {
    var updatedConversation = conversation
    val projectId = updatedConversation!!.projectId
    if (idsCache.containsTemporalId(projectId)) {
      val realServerId = idsCache.getRealServerId(projectId)
      updatedConversation = ConversationMapper.update(updatedConversation, realServerId)
    }
    return updatedConversation
  }

}
