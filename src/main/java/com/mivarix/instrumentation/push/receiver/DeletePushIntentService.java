/*
 * Background job that deletes the push notifications for one target type. The type comes in as a
 * serializable extra under INTENT_EXTRAS_PUSH_NOTIFICATION_TARGET. For each job a new
 * PushNotificationsComponent is built with a PresentersModule for that type, which then injects
 * the remover. If the intent has no extras, or lacks the key, the job does nothing.
 */
package com.mivarix.instrumentation.push.receiver;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.mivarix.Application;
import com.mivarix.instrumentation.push.receiver.di.DaggerPushNotificationsComponent;
import com.mivarix.presentation.di.PresentersModule;

import javax.inject.Inject;

public class DeletePushIntentService extends JobIntentService {
  public final static String INTENT_EXTRAS_PUSH_NOTIFICATION_TARGET = "pushNotificationTarget";

  @Inject PushNotificationRemover pushNotificationRemover;

  @Override protected void onHandleWork(Intent intent) {
    Bundle extras = intent.getExtras();
    if (checkExtras(extras)) {
      PushNotificationTargetTypeMVO type =
          (PushNotificationTargetTypeMVO) extras.getSerializable(INTENT_EXTRAS_PUSH_NOTIFICATION_TARGET);
      // Injection must happen before the remover is touched, since the field stays null until
      // inject runs. The component is built per job, so each type gets its own remover.
      DaggerPushNotificationsComponent.builder()
          .applicationComponent(Application.getInstance().getApplicationComponent())
          .presentersModule(new PresentersModule(type))
          .build().inject(this);
      // The service is handed to the remover before deleting, so the deletion can use it.
      pushNotificationRemover.setIntentService(this);
      pushNotificationRemover.deletePushNotifications();
    }
  }

  private boolean checkExtras(Bundle extras) {
    return extras != null && extras.containsKey(INTENT_EXTRAS_PUSH_NOTIFICATION_TARGET);
  }
}
