/*
 * Refreshes one conversation from the server by invalidating and then re-requesting its details,
 * its comments and its files, in that order. It implements UpdateItemDetailsLogic, and the id it
 * takes is a conversation id.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.files.FilesServerRepository;

import javax.inject.Inject;

public class UpdateConversationDetailsLogic implements UpdateItemDetailsLogic {

  private final ConversationsServerRepository conversationsServerRepository;
  private final CommentsServerRepository commentsServerRepository;
  private final FilesServerRepository filesServerRepository;

  @Inject
  UpdateConversationDetailsLogic(
      ConversationsServerRepository conversationsServerRepository,
      CommentsServerRepository commentsServerRepository,
      FilesServerRepository filesServerRepository) {
    this.conversationsServerRepository = conversationsServerRepository;
    this.commentsServerRepository = commentsServerRepository;
    this.filesServerRepository = filesServerRepository;
  }

  @Override
  public void execute(long conversationId) {
    // Each repository is invalidated right before its fetch. The fetch results are discarded, so
    // the calls matter only for what the repositories do with them, and an exception from any call
    // stops the later steps.
    conversationsServerRepository.invalidate();
    conversationsServerRepository.getDetails(conversationId);

    commentsServerRepository.invalidate(CommentsServerRepository.Type.CONVERSATIONS);
    commentsServerRepository.getConversationComments(conversationId);

    filesServerRepository.invalidate(FilesServerRepository.Type.CONVERSATIONS);
    filesServerRepository.getConversationFiles(conversationId);
  }
}
