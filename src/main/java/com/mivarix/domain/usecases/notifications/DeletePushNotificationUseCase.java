/*
 * Removes the push notifications of one target type for one target id on a background executor and
 * posts the resulting SystemNotification to the callback on the post-execution thread. Both the
 * deletion and the lookup of the result are done by DeletePushNotificationLogic, which, unlike the
 * delete-all use case, deletes only the given type and does not expand it into related types.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class DeletePushNotificationUseCase implements Runnable {

  private final DeletePushNotificationLogic deletePushNotificationLogic;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;
  /**
   * Set by execute and read in run on the executor thread; an instance serves one pending request,
   * since a new execute overwrites all three.
   */
  private Callback callback;
  private PushNotificationTargetType targetType;
  private long targetId;

  @Inject DeletePushNotificationUseCase(DeletePushNotificationLogic deletePushNotificationLogic,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.deletePushNotificationLogic = deletePushNotificationLogic;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(PushNotificationTargetType targetType, long targetId, Callback callback) {
    this.targetType = targetType;
    this.targetId = targetId;
    this.callback = callback;
    threadExecutor.execute(this);
  }

  @Override public void run() {
    SystemNotification notification = deletePushNotificationLogic.execute(targetType, targetId);
    notifySystemNotificationsLoaded(notification);
  }

  private void notifySystemNotificationsLoaded(final SystemNotification systemNotification) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        callback.onSuccess(systemNotification);
      }
    });
  }

  public interface Callback {
    void onSuccess(SystemNotification systemNotifications);
  }
}
