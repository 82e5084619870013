/*
 * Converts push notifications between domain objects and ORM entities in both directions, and
 * copies new content onto an already stored entity. Mapping from domain to entity stamps the
 * entity's date with the current time from EstimatedServerTimeStamp, so the stored date is the
 * time of mapping and not a value carried by the notification. Mapping from entity to domain
 * chooses the project or chat form by the entity's runtime subclass. The update methods overwrite
 * every copied field except id, so the original entity keeps its identity while taking on the new
 * content.
 */
package com.mivarix.data.storage.orm.pushnotification;

import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.orm.entity.ChatPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.ProjectPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.PushNotificationEntity;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.ProjectPushNotification;
import com.mivarix.domain.entities.PushNotification;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationEntityMapper {
  /**
   * Keeps the input order, and an empty input gives an empty list. An entity that is neither a
   * project nor a chat subclass is dropped without notice.
   */
  public static List<PushNotification> map(List<PushNotificationEntity> pushNotificationEntityList) {
    List<PushNotification> pushNotificationList = new ArrayList<>();
    for (PushNotificationEntity entity : pushNotificationEntityList) {
      if (entity instanceof ProjectPushNotificationEntity) {
        pushNotificationList.add(map((ProjectPushNotificationEntity) entity));
      } else if (entity instanceof ChatPushNotificationEntity) {
        pushNotificationList.add(map((ChatPushNotificationEntity) entity));
      }
    }
    return pushNotificationList;
  }

  private static ProjectPushNotification map(ProjectPushNotificationEntity entity) {
    ProjectPushNotification.Builder builder = new ProjectPushNotification.Builder();
    builder.setId(entity.id)
        .setTargetType(entity.targetType)
        .setProjectId(entity.projectId)
        .setTargetId(entity.targetId)
        .setLocalTargetId(entity.localTargetId)
        .setMessage(entity.message)
        .setLastItemMessage(entity.body)
        .setNotificationId(entity.notificationId)
        .setEmail(entity.email);
    // The entity's date is not copied onto the domain object, so it stays only in storage.
    return builder.build();
  }

  private static ChatPushNotification map(ChatPushNotificationEntity entity) {
    ChatPushNotification.Builder builder = new ChatPushNotification.Builder();
    builder.setId(entity.id)
        .setTargetType(entity.targetType)
        .setProjectId(entity.projectId)
        .setTargetId(entity.targetId)
        .setLocalTargetId(entity.localTargetId)
        .setMessage(entity.message)
        .setEmail(entity.email)
        .setEntityId(entity.entityId)
        .setChannelType(entity.channelType)
        .setChannelId(entity.channelId)
        .setReferenceId(entity.referenceId)
        .setChannelTitle(entity.channelTitle)
        .setImage(entity.image)
        .setUseGravatar(entity.useGravatar)
        .setColorAvatarId(entity.colorAvatarId)
        .setFirstName(entity.firstName)
        .setLastName(entity.lastName);
    return builder.build();
  }

  public static ProjectPushNotificationEntity map(ProjectPushNotification projectPushNotification) {
    ProjectPushNotificationEntity entity = new ProjectPushNotificationEntity();
    entity.id = projectPushNotification.getProjectId();
    entity.targetType = projectPushNotification.getTargetType();
    entity.projectId = projectPushNotification.getProjectId();
    entity.targetId = projectPushNotification.getTargetId();
    entity.localTargetId = projectPushNotification.getLocalTargetId();
    entity.message = projectPushNotification.getMessage();
    entity.body = projectPushNotification.getLastItemMessage();
    entity.notificationId = projectPushNotification.getNotificationId();
    // The time is taken each time this mapping runs, so mapping the same notification twice gives
    // two different dates.
    entity.date = EstimatedServerTimeStamp.getInstance().getTime();
    return entity;
  }

  public static ChatPushNotificationEntity map(ChatPushNotification chatPushNotification) {
    ChatPushNotificationEntity entity = new ChatPushNotificationEntity();
    entity.id = chatPushNotification.getProjectId();
    entity.targetType = chatPushNotification.getTargetType();
    entity.projectId = chatPushNotification.getProjectId();
    entity.targetId = chatPushNotification.getTargetId();
    entity.localTargetId = chatPushNotification.getLocalTargetId();
    entity.message = chatPushNotification.getMessage();
    // The chat entity gets its date from the same clock as the project mapping above.
    entity.date = EstimatedServerTimeStamp.getInstance().getTime();
    entity.entityId = chatPushNotification.getEntityId();
    entity.channelType = chatPushNotification.getChannelType();
    entity.channelId = chatPushNotification.getChannelId();
    entity.referenceId = chatPushNotification.getReferenceId();
    entity.channelTitle = chatPushNotification.getTitle();
    entity.image = chatPushNotification.getImage();
    entity.useGravatar = chatPushNotification.isUseGravatar();
    entity.colorAvatarId = chatPushNotification.getColorAvatarId();
    entity.firstName = chatPushNotification.getFirstName();
    entity.lastName = chatPushNotification.getLastName();
    return entity;
  }

  /**
   * Changes original in place and returns nothing. Every field except id is overwritten from
   * updated, including null values, so the original row keeps its identity.
   */
  public static void update(ProjectPushNotificationEntity updated,
      ProjectPushNotificationEntity original) {
    original.targetType = updated.targetType;
    original.projectId = updated.projectId;
    original.targetId = updated.targetId;
    original.localTargetId = updated.localTargetId;
    original.message = updated.message;
    original.body = updated.body;
    original.notificationId = updated.notificationId;
    original.email = updated.email;
    original.date = updated.date;
  }

  /**
   * Same in-place copy for chat entities, covering the channel, avatar and name fields as well; id
   * is left unchanged.
   */
  public static void update(ChatPushNotificationEntity updated,
      ChatPushNotificationEntity original) {
    original.targetType = updated.targetType;
    original.projectId = updated.projectId;
    original.targetId = updated.targetId;
    original.localTargetId = updated.localTargetId;
    original.message = updated.message;
    original.email = updated.email;
    original.date = updated.date;
    original.entityId = updated.entityId;
    original.channelType = updated.channelType;
    original.channelId = updated.channelId;
    original.referenceId = updated.referenceId;
    original.channelTitle = updated.channelTitle;
    original.image = updated.image;
    original.useGravatar = updated.useGravatar;
    original.colorAvatarId = updated.colorAvatarId;
    original.firstName = updated.firstName;
    original.lastName = updated.lastName;
  }
}
