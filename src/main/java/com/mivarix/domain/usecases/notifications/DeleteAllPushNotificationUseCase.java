/*
 * Clears stored push notifications for a target type and its related types on a background
 * executor, then hands the resulting SystemNotification to the callback on the post-execution
 * thread. execute records the type and callback and schedules this object; run reads them,
 * deletes, asks GetSystemNotificationFromDeletedLogic for the result and posts it.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.pushnotification.SystemNotificationMapper;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

public class DeleteAllPushNotificationUseCase implements Runnable {

  private final PushNotificationLocalRepository localRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;
  private final GetSystemNotificationFromDeletedLogic getSystemNotificationFromDeletedLogic;
  /**
   * Set by execute and read later on other threads, so an instance serves one request at a time; a
   * second execute before run starts replaces both.
   */
  private Callback callback;
  private PushNotificationTargetType targetType;

  @Inject DeleteAllPushNotificationUseCase(GetSystemNotificationFromDeletedLogic getSystemNotificationFromDeletedLogic,
      PushNotificationLocalRepository localRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.getSystemNotificationFromDeletedLogic = getSystemNotificationFromDeletedLogic;
    this.localRepository = localRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(PushNotificationTargetType targetType, Callback callback) {
    this.targetType = targetType;
    this.callback = callback;
    threadExecutor.execute(this);
  }

  @Override public void run() {
    List<PushNotificationTargetType> list = SystemNotificationMapper.mapRelatedTypes(targetType);
    // No exception is caught in run, so a failing delete leaves the callback uncalled.
    localRepository.deleteAllPushNotification(list);
    // Runs only after the delete, and receives the original type rather than the expanded list.
    SystemNotification systemNotifications = getSystemNotificationFromDeletedLogic.execute(targetType);
    notifyDismissedNotifications(systemNotifications);
  }

  private void notifyDismissedNotifications(final SystemNotification systemNotifications) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        callback.onSuccess(systemNotifications);
      }
    });
  }

  public interface Callback {
    void onSuccess(SystemNotification systemNotifications);
  }
}
