/*
 * Dismisses one notification, looked up by its local id, first in the local repository and then on
 * the server repository, on a background executor. The result reaches the callback on the
 * post-execution thread: onNotificationDismissed on normal completion, or onError with an
 * ErrorBundle mapped from a RepositoryOperationError.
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

import javax.inject.Inject;

public class DismissNotificationUseCase implements Runnable {

  private final NotificationsLocalRepository notificationsLocalRepository;
  private final NotificationsServerRepository notificationsServerRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;
  private Callback callback;
  /**
   * Local id stored by execute for run; like the callback, it is replaced if execute is called
   * again before run reads it.
   */
  private long notificationId;

  @Inject
  DismissNotificationUseCase(NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.notificationsLocalRepository = notificationsLocalRepository;
    this.notificationsServerRepository = notificationsServerRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(long notificationLocalId, Callback callback) {
    this.notificationId = notificationLocalId;
    this.callback = callback;
    this.threadExecutor.execute(DismissNotificationUseCase.this);
  }

  @Override public void run() {
    try {
      Notification notification = notificationsLocalRepository.getNotificationByLocalId(notificationId);
      // A missing notification is not an error: execute(42, cb) with no notification under local
      // id 42 dismisses nothing and still ends in cb.onNotificationDismissed().
      if (notification != null) {
        notification = notificationsLocalRepository.dismissNotification(notificationId);
        // The server is told only when the local dismissal returns a notification, and it receives
        // that returned object rather than the one from the earlier lookup.
        if (notification != null) {
          notificationsServerRepository.dismissNotification(notification);
        }
      }
      notifySuccess();
    } catch (RepositoryOperationError repositoryOperationError) {
      notifyError(ErrorBundleMapper.map(repositoryOperationError));
    }
  }

  private void notifySuccess() {
    this.postExecutionThread.post(new Runnable() {
      @Override public void run() {
        callback.onNotificationDismissed();
      }
    });
  }

  private void notifyError(final ErrorBundle error) {
    this.postExecutionThread.post(new Runnable() {
      @Override public void run() {
        callback.onError(error);
      }
    });
  }

  public interface Callback {

    void onNotificationDismissed();

    void onError(ErrorBundle errorBundle);
  }
}
