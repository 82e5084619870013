package com.mivarix.domain.usecases.notifications;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.SystemNotification;

/** Use case to process an incoming {@link PushNotification}. */
public interface ProcessPushNotificationUseCase {

  /**
   * Callback of the use case.
   */
  interface Callback {
    /** Called when the use case finishes. */
    void onSuccess(SystemNotification systemNotification);
    /** Called when an error occurs. */
    void onError(ErrorBundle errorBundle);
  }

  /**
   * Executes the use case.
   * @param pushNotification The push notification.
   * @param callback The {@link Callback} to be called when the use case finishes.
   */
  void execute(PushNotification pushNotification, Callback callback);
}
