/*
 * Turns a chat-targeted SystemNotification into a SystemNotificationMVO for the push receiver
 * layer. canExtract accepts only chat notifications that carry at least one push notification;
 * extract then copies the sound, vibration and chat-for-auto flags and maps the target type. Each
 * ChatPushNotification becomes a ChatPushNotificationMVO through its Builder.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.chat.logic.Mapper;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.entities.SystemNotificationTargetType;

import java.util.ArrayList;
import java.util.List;

public class ChatSystemNotificationExtractor implements SystemNotificationExtractor {

  @Override public boolean canExtract(SystemNotification systemNotification) {
    // getNotifications must not return null, since isEmpty is called on it.
    return systemNotification.getTargetType() == SystemNotificationTargetType.CHAT
        && !systemNotification.getNotifications().isEmpty();
  }

  /**
   * Does not re-check canExtract, so callers are expected to test it first.
   */
  @Override public SystemNotificationMVO extract(SystemNotification systemNotification) {
    SystemNotificationMVO.Builder systemNotificationMVOBuilder = new SystemNotificationMVO.Builder();
    systemNotificationMVOBuilder.setTargetType(
        TargetTypeMapper.map(systemNotification.getTargetType()));
    systemNotificationMVOBuilder.setNotifications(map(systemNotification.getNotifications()));
    systemNotificationMVOBuilder.setSoundEnabled(systemNotification.isSoundEnabled());
    systemNotificationMVOBuilder.setVibrationEnabled(systemNotification.isVibrationEnabled());
    systemNotificationMVOBuilder.setChatForAutoEnabled(systemNotification.isChatForAutoEnabled());
    return systemNotificationMVOBuilder.build();
  }

  /**
   * Elements that are not ChatPushNotification are skipped, so the list keeps the input order but
   * may be shorter or empty.
   */
  private static List<PushNotificationMVO> map(List<PushNotification> notifications) {
    List<PushNotificationMVO> result = new ArrayList<PushNotificationMVO>();
    for (PushNotification pushNotification : notifications) {
      if (pushNotification instanceof ChatPushNotification) {
        result.add(map((ChatPushNotification) pushNotification));
      }
    }
    return result;
  }

  private static ChatPushNotificationMVO map(ChatPushNotification chatPushNotification) {
    ChatPushNotificationMVO.Builder mvoBuilder = new ChatPushNotificationMVO.Builder();
    mvoBuilder.setId(chatPushNotification.getId())
        .setTargetType(PushNotificationTargetTypeMapper.map(chatPushNotification.getTargetType()))
        .setProjectId(chatPushNotification.getProjectId())
        .setTargetId(chatPushNotification.getTargetId())
        .setLocalTargetId(chatPushNotification.getLocalTargetId())
        .setMessage(chatPushNotification.getMessage())
        .setEmail(chatPushNotification.getEmail())
        .setChannelType(Mapper.map(chatPushNotification.getChannelType()))
        .setEntityId(chatPushNotification.getEntityId())
        .setChannelId(chatPushNotification.getChannelId())
        .setReferenceId(chatPushNotification.getReferenceId())
        .setChannelTitle(chatPushNotification.getTitle())
        .setImage(chatPushNotification.getImage())
        .setUseGravatar(chatPushNotification.isUseGravatar())
        .setColorAvatarId(chatPushNotification.getColorAvatarId())
        .setFirstName(chatPushNotification.getFirstName())
        .setLastName(chatPushNotification.getLastName());
    return mvoBuilder.build();
  }
}
