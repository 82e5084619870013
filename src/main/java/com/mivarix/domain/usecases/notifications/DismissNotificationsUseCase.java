/*
 * Dismisses a batch of notifications by local id, first in the local store and then one by one on
 * the server, and reports the outcome to a callback. execute copies the ids, keeps the callback
 * and queues this object on the ThreadExecutor. run does the repository work on that thread and
 * posts the result through the PostExecutionThread. Ids and callback live in fields, so each
 * execute call replaces those of the call before.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DismissNotificationsUseCase implements Runnable {

  private final NotificationsLocalRepository notificationsLocalRepository;
  private final NotificationsServerRepository notificationsServerRepository;

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  private Callback callback;
  private List<Long> notificationIds;

  @Inject DismissNotificationsUseCase(NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.notificationsLocalRepository = notificationsLocalRepository;
    this.notificationsServerRepository = notificationsServerRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(List<Long> notificationIds, Callback callback) {
    // The copy means later changes to the caller's list do not reach run; a null list fails here
    // with NullPointerException on the calling thread.
    this.notificationIds = new ArrayList<>(notificationIds);
    this.callback = callback;

    threadExecutor.execute(this);
  }

  @Override public void run() {
    try {
      // All ids are dismissed locally before any server call, so the local state has changed even
      // if a server call later fails.
      notificationsLocalRepository.dismissNotifications(notificationIds);

      for (Long notificationId : notificationIds) {
        // Ids with no local notification are skipped: for ids {4, 9} where only 9 exists, one
        // server call is made.
        Notification notification =
            notificationsLocalRepository.getNotificationByLocalId(notificationId);
        if (notification != null) {
          notificationsServerRepository.dismissNotification(notification);
        }
      }

      notifySuccess();
    } catch (RepositoryOperationError error) {
      notifyError(ErrorBundleMapper.map(error));
    }
  }

  private void notifySuccess() {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        callback.onNotificationDismissed();
      }
    });
  }

  private void notifyError(final ErrorBundle errorBundle) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        callback.onError(errorBundle);
      }
    });
  }

  public interface Callback {
    void onNotificationDismissed();

    void onError(ErrorBundle errorBundle);
  }
}
