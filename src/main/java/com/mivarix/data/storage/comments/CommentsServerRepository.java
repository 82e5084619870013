/*
 * Server-side comment operations: fetches task or conversation comments directly or as a deferred
 * Runnable tied to a request id, sends creates, edits and deletes, and invalidates per Type, tasks
 * or conversations.
 */
package com.mivarix.data.storage.comments;

import com.mivarix.domain.entities.Comment;

public interface CommentsServerRepository {

  void invalidate(Type type);

  void getTaskComments(long taskId);

  void getConversationComments(long conversationId);

  Runnable getDeferredTaskComments(long requestId);

  Runnable getDeferredConversationComments(long requestId);

  void storeComment(Comment comment);

  void editComment(Comment comment);

  void deleteComment(Comment comment);

  enum Type {
    TASKS, CONVERSATIONS
  }
}
