/*
 * Downloads conversations, either all of a project or one by id, and mirrors them into local
 * storage.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.domain.entities.Conversation;

import java.util.List;

import javax.inject.Inject;

public class ConversationsDownloader {

  private final ConversationsApi api;
  private final ConversationsLocalRepository localRepository;

  @Inject public ConversationsDownloader(ConversationsApi api, ConversationsLocalRepository localRepository) {
    this.api = api;
    this.localRepository = localRepository;
  }

  public List<Conversation> getConversations(long projectId) {
    List<Conversation> conversations = api.getConversations(projectId);
    // A null response skips the local update and is returned as null.
    if (conversations != null) {
      // Marking every stored conversation of the project deleted before storing the fetch means
      // any conversation the server no longer lists stays marked; swapping these two calls would
      // mark the fresh ones too.
      localRepository.markAllConversationsFromProjectAsDeleted(projectId);
      localRepository.storeConversations(conversations, projectId);
      // The result is re-read from the repository, so it reflects the stored state rather than the
      // raw response.
      conversations = localRepository.getConversations(projectId);
    }
    return conversations;
  }

  /**
   * Stores the single conversation when present but returns the fetched object itself, not a
   * re-read copy.
   */
  public Conversation getDetails(long conversationId) {
    Conversation conversation = api.getConversation(conversationId);
    if (conversation != null) {
      localRepository.storeConversation(conversation);
    }
    return conversation;
  }
}
