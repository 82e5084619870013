/*
 * Converts push MVOs from the receiver layer into domain push entities and turns each target type
 * into its domain form. map dispatches on the runtime type to the project or chat mapping.
 */
package com.mivarix.instrumentation.push.receiver;

import androidx.annotation.NonNull;

import com.mivarix.chat.logic.Mapper;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.ProjectPushNotification;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;

public class PushNotificationMapper {

  public static ProjectPushNotification mapProject(@NonNull ProjectPushNotificationMVO notificationMVO) {
    ProjectPushNotification.Builder builder = new ProjectPushNotification.Builder();
    // Converts the MVO target type through the mapper overload that takes the MVO enum.
    PushNotificationTargetType targetType = PushNotificationTargetTypeMapper
        .map(notificationMVO.getTargetType());
    builder.setTargetType(targetType);
    builder.setProjectId(notificationMVO.getProjectId());
    builder.setTargetId(notificationMVO.getTargetId());
    builder.setMessage(notificationMVO.getMessage());
    // The domain entity receives only target type, project id, target id, message and notification
    // id.
    builder.setNotificationId(notificationMVO.getNotificationId());
    return builder.build();
  }

  /**
   * Copies what a chat push carries; the chat use case adds the channel and sender details.
   */
  public static ChatPushNotification mapChat(@NonNull ChatPushNotificationMVO notificationMVO) {
    return new ChatPushNotification.Builder()
        .setTargetType(PushNotificationTargetTypeMapper.map(notificationMVO.getTargetType()))
        .setTargetId(notificationMVO.getTargetId())
        .setEntityId(notificationMVO.getEntityId())
        .setChannelType(Mapper.mapType(notificationMVO.getChannelType()))
        .setReferenceId(notificationMVO.getReferenceId())
        .setMessage(notificationMVO.getMessage())
        .build();
  }

  /**
   * Returns null for any MVO that is neither a project nor a chat push.
   */
  public static PushNotification map(@NonNull PushNotificationMVO notificationMVO) {
    PushNotification notification = null;
    if (notificationMVO instanceof ProjectPushNotificationMVO) {
      notification = mapProject((ProjectPushNotificationMVO) notificationMVO);
    } else if (notificationMVO instanceof ChatPushNotificationMVO) {
      notification = mapChat((ChatPushNotificationMVO) notificationMVO);
    }
    return notification;
  }

}
