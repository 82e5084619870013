/*
 * Looks up one comment by its local id on a worker thread and reports the outcome to a callback on
 * the post-execution thread. execute() stores the id and callback in fields and hands this object
 * to the ThreadExecutor. Its run() then reads those fields, queries the repository and posts one
 * of two callback calls.
 */
package com.mivarix.domain.usecases.comments;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetCommentUseCase implements Runnable {

  public interface Callback {
    void onExist(Comment comment);
    void onNotExist();
  }

  private final CommentsLocalRepository commentsLocalRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;
  private long commentLocalId;
  private Callback callback;

  @Inject
  GetCommentUseCase(CommentsLocalRepository commentsLocalRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.commentsLocalRepository = commentsLocalRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(long commentLocalId, Callback callback) {
    this.commentLocalId = commentLocalId;
    this.callback = callback;
    this.threadExecutor.execute(this);
  }

  @Override public void run() {
    Comment comment = commentsLocalRepository.getCommentByLocalId(commentLocalId);
    // A null result from the repository is the only sign of a missing comment, and it leads to
    // onNotExist rather than an error.
    if (comment != null) {
      notifyExist(comment);
    } else {
      notifyNotExist();
    }
  }

  private void notifyExist(Comment comment) {
    postExecutionThread.post(() -> {
      // The lambda reads the callback field when it runs on the post-execution thread, while
      // comment is captured when it is posted.
      callback.onExist(comment);
    });
  }

  private void notifyNotExist() {
    postExecutionThread.post(() -> {
      callback.onNotExist();
    });
  }
}
