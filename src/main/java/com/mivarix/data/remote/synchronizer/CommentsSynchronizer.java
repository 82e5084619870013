/*
 * Downloads the comments of a conversation or task at most once every five minutes per id, and
 * sends comment changes through offline upload commands. Two maps keyed by server id hold the time
 * until which each id's comments count as fresh. invalidate clears one map, so the next request
 * downloads again. The deferred variants wrap the same throttled calls in Runnables.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.domain.entities.Comment;
import com.mivarix.synchro.downloads.CommentsDownloader;
import com.mivarix.synchro.downloads.SyncTargetType;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.CreateCommentOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.DeleteCommentOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.EditCommentOfflineCommand;

import java.util.Calendar;

import javax.inject.Inject;

public class CommentsSynchronizer implements CommentsServerRepository{

  private static final long VALID_PERIOD_IN_MILLIS  = 300000L; // 5 minutes.

  private final CommentsDownloader downloader;
  /**
   * Each value is a wall-clock time in milliseconds after which the comments for that id are
   * downloaded again. A missing id reads as 0, so its first request always downloads.
   */
  private final LongSparseArray<Long> validTimesByConversationId;
  private final LongSparseArray<Long> validTimesByTaskId;

  @Inject public CommentsSynchronizer(CommentsDownloader commentsDownloader) {
    this.downloader = commentsDownloader;
    validTimesByConversationId = new LongSparseArray<>();
    validTimesByTaskId = new LongSparseArray<>();
  }

  /**
   * Any type other than TASKS clears the conversation times.
   */
  @Override public void invalidate(Type type) {
    if(type == Type.TASKS) {
      validTimesByTaskId.clear();
    } else {
      validTimesByConversationId.clear();
    }
  }

  @Override public void getConversationComments(long conversationServerId) {
    long validTime = validTimesByConversationId.get(conversationServerId, 0L);
    long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();

    // A download at 1,000,000 ms stores 1,300,000, so calls up to and including that time are
    // skipped. The time is stored only after the download call returns, so if that call throws,
    // the id stays due.
    if(validTime < currentTimeInMillis) {
      downloader.getComments(SyncTargetType.CONVERSATION, conversationServerId);
      validTimesByConversationId.put(conversationServerId,
          currentTimeInMillis + VALID_PERIOD_IN_MILLIS);
    }
  }

  @Override public Runnable getDeferredConversationComments(final long conversationServerId) {
    return new Runnable() {
      // The freshness check happens when the Runnable is run, not when it is created.
      @Override public void run() {
        getConversationComments(conversationServerId);
      }
    };
  }

  @Override public void getTaskComments(long itemId) {
    long validTime = validTimesByTaskId.get(itemId, 0L);
    long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();

    if(validTime < currentTimeInMillis) {
      downloader.getComments(SyncTargetType.TASK, itemId);
      validTimesByTaskId.put(itemId, currentTimeInMillis + VALID_PERIOD_IN_MILLIS);
    }
  }

  @Override public Runnable getDeferredTaskComments(final long itemId) {
    return new Runnable() {
      @Override public void run() {
        getTaskComments(itemId);
      }
    };
  }

  /**
   * Each write goes through an upload job that starts at once. No write changes the stored valid
   * times, so the next read may still be skipped within the period.
   */
  @Override public void storeComment(Comment comment) {
    @SuppressWarnings("CanBeFinal")
    CreateCommentOfflineCommand createCommentOfflineCommand = new CreateCommentOfflineCommand(comment);
    UploadsService.INSTANCE.createLaunchJob(createCommentOfflineCommand).runImmediately();
  }

  @Override public void editComment(Comment comment) {
    @SuppressWarnings("CanBeFinal")
    EditCommentOfflineCommand editCommentOfflineCommand = new EditCommentOfflineCommand(comment);
    UploadsService.INSTANCE.createLaunchJob(editCommentOfflineCommand).runImmediately();
  }

  @Override public void deleteComment(Comment comment) {
    @SuppressWarnings("CanBeFinal")
    DeleteCommentOfflineCommand deleteCommentOfflineCommand = new DeleteCommentOfflineCommand(comment);
    UploadsService.INSTANCE.createLaunchJob(deleteCommentOfflineCommand).runImmediately();
  }

}
