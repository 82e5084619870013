/*
 * Dismisses every stored notification on a background executor, first in the local repository as
 * one batch of ids and then one by one on the server repository. The outcome reaches the callback
 * on the post-execution thread: onNotificationDismissed when every step finishes, or onError with
 * a mapped ErrorBundle when a RepositoryOperationError is thrown.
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

public class DismissAllNotificationUseCase implements Runnable {

  private final NotificationsLocalRepository notificationsLocalRepository;
  private final NotificationsServerRepository notificationsServerRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  /**
   * Set by execute and read when a result is posted, so a second execute before the first finishes
   * replaces the callback for both.
   */
  private Callback callback;

  @Inject
  DismissAllNotificationUseCase(NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.notificationsLocalRepository = notificationsLocalRepository;
    this.notificationsServerRepository = notificationsServerRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(Callback callback) {
    this.callback = callback;
    this.threadExecutor.execute(DismissAllNotificationUseCase.this);
  }

  @Override
  public void run() {
    try {
      final List<Notification> notifications;
      notifications = notificationsLocalRepository.getNotifications();
      // Ids are gathered first so the local store is updated in a single call; with no
      // notifications an empty list still goes through and success follows with no server calls.
      List<Long> notificationIds = new ArrayList<>();
      for (Notification notification : notifications) {
        notificationIds.add(notification.getId());
      }
      notificationsLocalRepository.dismissNotifications(notificationIds);
      // Server dismissals start only after the local batch succeeds; if one throws, the local
      // changes and any earlier server dismissals stay, the rest are skipped and onError is
      // posted.
      for (Notification notification : notifications) {
        notificationsServerRepository.dismissNotification(notification);
      }
      notifySuccess();
    } catch (RepositoryOperationError repositoryOperationError) {
      notifyError(ErrorBundleMapper.map(repositoryOperationError));
    }
  }

  private void notifySuccess() {
    this.postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onNotificationDismissed();
      }
    });
  }

  private void notifyError(final ErrorBundle error) {
    this.postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(error);
      }
    });
  }

  public interface Callback {
    void onNotificationDismissed();

    void onError(ErrorBundle errorBundle);
  }
}
