package com.mivarix.instrumentation.push.receiver;

import androidx.annotation.NonNull;

import com.mivarix.domain.entities.ProjectPushNotification;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;

public class PushNotificationMapper {

  /**
   * Copies target type, project id, target id, message and notification id. Email is not carried
   * into the domain entity.
   */
  public static ProjectPushNotification mapProject(@NonNull ProjectPushNotificationMVO notificationMVO) {
    ProjectPushNotification.Builder builder = new ProjectPushNotification.Builder();
    PushNotificationTargetType targetType = PushNotificationTargetTypeMapper
        .map(notificationMVO.getTargetType());
    builder.setTargetType(targetType);
    builder.setProjectId(notificationMVO.getProjectId());
    builder.setTargetId(notificationMVO.getTargetId());
    builder.setMessage(notificationMVO.getMessage());
    builder.setNotificationId(notificationMVO.getNotificationId());
    return builder.build();
  }

  /**
   * Returns null for any MVO that is not a ProjectPushNotificationMVO.
   */
  public static PushNotification map(@NonNull PushNotificationMVO notificationMVO) {
    PushNotification notification = null;
    if (notificationMVO instanceof ProjectPushNotificationMVO) {
      notification = mapProject((ProjectPushNotificationMVO) notificationMVO);
    }
    return notification;
  }

}
