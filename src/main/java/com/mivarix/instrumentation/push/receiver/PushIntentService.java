/*
 * Handles queued push work: it checks the intent extras for a chat or project push, turns them
 * into an MVO, then injects its fields with a component whose PresentersModule gets that push's
 * target type. Every valid push is tracked for analytics, and it reaches PushNotificationPresenter
 * only when no app update is required. extract is static and builds the MVO from the string extras
 * alone.
 */
package com.mivarix.instrumentation.push.receiver;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.mivarix.Application;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.PushNotificationReceivedEvent;
import com.mivarix.instrumentation.push.receiver.di.DaggerPushNotificationsComponent;
import com.mivarix.presentation.chat.ChannelTypeMVO;
import com.mivarix.presentation.di.PresentersModule;
import com.mivarix.presentation.startup.UpdateManager;

import javax.inject.Inject;

public class PushIntentService extends JobIntentService {
  static final String EXTRA_KEY_PROJECT_ID = "project_id";
  static final String EXTRA_KEY_TARGET_TYPE = "target_type";
  static final String EXTRA_KEY_TARGET_ID = "target_id";
  static final String EXTRA_KEY_MESSAGE = "message";
  static final String EXTRA_KEY_EMAIL = "email";
  private static final String EXTRA_KEY_CHAT_ENTITY_ID = "entity_id";
  private static final String EXTRA_KEY_CHAT_ENTITY_TYPE = "entity_type";
  private static final String EXTRA_KEY_CHAT_ID = "id";
  static final String EXTRA_KEY_CHANNEL = "channel";
  private static final String CHANNEL_TYPE_ONE_TO_ONE = "User";
  /**
   * An entity_type equal to this maps to a room channel; any other value, or none, means
   * one-to-one.
   */
  private static final String CHANNEL_TYPE_ROOM = "Project";
  private static final String EXTRA_KEY_NOTIFICATION_ID = "notification_id";

  @Inject PushNotificationPresenter pushNotificationPresenter;
  @Inject UpdateManager updateManager;
  @Inject TrackingManager trackingManager;

  @Override protected void onHandleWork(@NonNull Intent intent) {
    Bundle extras = intent.getExtras();
    // Bundles matching neither key set are dropped before injection, so nothing is tracked or
    // shown for them.
    if (checkExtras(extras)) {
      PushNotificationMVO notificationMVO = extract(extras);
      // Injection waits until the MVO exists because the module needs its target type; the
      // injected fields are null before this point.
      DaggerPushNotificationsComponent.builder()
          .applicationComponent(Application.getInstance().getApplicationComponent())
          .presentersModule(new PresentersModule(notificationMVO.getTargetType()))
          .build()
          .inject(this);
      // Tracking runs before the update check, so a push is counted even when it is not shown.
      trackAnalyticsEvent(notificationMVO);
      // No notification is shown while an app update is required
      if (!updateManager.isNecessaryToUpdate()) {
        pushNotificationPresenter.preparePushNotification(notificationMVO);
      }
    }
  }

  private void trackAnalyticsEvent(PushNotificationMVO notificationMVO) {
    trackingManager.sendEvent(new PushNotificationReceivedEvent(notificationMVO.getTargetType().toString()));
  }

  private boolean checkExtras(Bundle extras) {
    boolean result = false;
    if (extras != null) {
      // A chat push needs only channel and message; a project push needs all six keys.
      boolean chatExtras = extras.containsKey(EXTRA_KEY_CHANNEL) &&
          extras.containsKey(EXTRA_KEY_MESSAGE);
      boolean projectExtras = extras.containsKey(EXTRA_KEY_TARGET_TYPE) &&
          extras.containsKey(EXTRA_KEY_PROJECT_ID) &&
          extras.containsKey(EXTRA_KEY_TARGET_ID) &&
          extras.containsKey(EXTRA_KEY_NOTIFICATION_ID) &&
          extras.containsKey(EXTRA_KEY_EMAIL) &&
          extras.containsKey(EXTRA_KEY_MESSAGE);
      // A bundle holding both key sets passes, and extract then treats it as chat because channel
      // is present.
      result = chatExtras || projectExtras;
    }
    return result;
  }

  /**
   * Builds a ChatPushNotificationMVO for chat extras, else a ProjectPushNotificationMVO. Missing ids
   * default to the string "-1", so an absent project_id parses to -1L. A present but non-numeric id
   * makes parseLong throw NumberFormatException.
   */
  public static PushNotificationMVO extract(@NonNull Bundle extras) {
    String _targetType = extras.getString(EXTRA_KEY_TARGET_TYPE, PushNotificationMVO.DEFAULT_VALUE);
    PushNotificationTargetTypeMVO targetType = PushNotificationTargetTypeMapper.map(_targetType);
    String _channel = extras.getString(EXTRA_KEY_CHANNEL, PushNotificationMVO.DEFAULT_VALUE);
    // These three parses run for chat pushes as well, before the branch below.
    long projectId = Long.parseLong(extras.getString(EXTRA_KEY_PROJECT_ID,
        String.valueOf(PushNotificationMVO.DEFAULT_VALUE_LONG)));
    long targetId = Long.parseLong(extras.getString(EXTRA_KEY_TARGET_ID,
        String.valueOf(PushNotificationMVO.DEFAULT_VALUE_LONG)));
    long notificationId = Long.parseLong(extras.getString(EXTRA_KEY_NOTIFICATION_ID,
        String.valueOf(PushNotificationMVO.DEFAULT_VALUE_LONG)));
    String email = extras.getString(EXTRA_KEY_EMAIL, PushNotificationMVO.DEFAULT_VALUE);
    String message = extras.getString(EXTRA_KEY_MESSAGE, PushNotificationMVO.DEFAULT_VALUE);
    if (extras.containsKey(EXTRA_KEY_CHANNEL)) {
      return new ChatPushNotificationMVO.Builder()
          .setTargetType(targetType)
          .setTargetId(Long.parseLong(_channel))
          .setEntityId(Long.parseLong(extras.getString(EXTRA_KEY_CHAT_ENTITY_ID,
              String.valueOf(PushNotificationMVO.DEFAULT_VALUE_LONG))))
          .setChannelType(CHANNEL_TYPE_ROOM.equals(extras.getString(EXTRA_KEY_CHAT_ENTITY_TYPE))
              ? ChannelTypeMVO.ROOM : ChannelTypeMVO.ONE_TO_ONE)
          .setReferenceId(Long.parseLong(extras.getString(EXTRA_KEY_CHAT_ID,
              String.valueOf(PushNotificationMVO.DEFAULT_VALUE_LONG))))
          .setMessage(message)
          .build();
    }
    // Email and notification id are carried only by the project MVO.
    return new ProjectPushNotificationMVO.Builder()
        .setEmail(email)
        .setNotificationId(notificationId)
        .setMessage(message)
        .setProjectId(projectId)
        .setTargetId(targetId)
        .setTargetType(targetType)
        .build();
  }
}
