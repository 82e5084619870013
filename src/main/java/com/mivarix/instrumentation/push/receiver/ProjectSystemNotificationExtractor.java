/*
 * Converts a domain SystemNotification for a task or conversation into a SystemNotificationMVO.
 * The conversion maps the target type, the sound and vibration flags, and each contained project
 * push notification. Callers are expected to check canExtract before calling extract, because
 * extract itself does not check the target type.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.domain.entities.ProjectPushNotification;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.entities.SystemNotificationTargetType;

import java.util.ArrayList;
import java.util.List;

public class ProjectSystemNotificationExtractor implements SystemNotificationExtractor {

  @Override public boolean canExtract(SystemNotification systemNotification) {
    // Accepts only the TASK and CONVERSATION target types with at least one notification. An empty
    // list or any other type returns false.
    return ((systemNotification.getTargetType() == SystemNotificationTargetType.TASK)
        || (systemNotification.getTargetType() == SystemNotificationTargetType.CONVERSATION))
        && !systemNotification.getNotifications().isEmpty();
  }

  @Override public SystemNotificationMVO extract(SystemNotification systemNotification) {
    SystemNotificationMVO.Builder builder = new SystemNotificationMVO.Builder();
    builder.setTargetType(TargetTypeMapper.map(systemNotification.getTargetType()));
    // Items that are not ProjectPushNotification are dropped. For example, three notifications of
    // which two are project notifications yield a list of two, and the result can be empty even
    // when canExtract returned true.
    builder.setNotifications(map(systemNotification.getNotifications()));
    builder.setSoundEnabled(systemNotification.isSoundEnabled());
    builder.setVibrationEnabled(systemNotification.isVibrationEnabled());
    return builder.build();
  }

  private static List<PushNotificationMVO> map(List<PushNotification> domain) {
    List<PushNotificationMVO> targets = new ArrayList<>();
    for (PushNotification pushNotification : domain) {
      if (pushNotification instanceof ProjectPushNotification) {
        targets.add(map((ProjectPushNotification) pushNotification));
      }
    }
    return targets;
  }

  /**
   * Copies each field one to one. Only the target type is translated, through
   * PushNotificationTargetTypeMapper, and the result is a new ProjectPushNotificationMVO.
   */
  private static ProjectPushNotificationMVO map(ProjectPushNotification domainPushNotification) {
    ProjectPushNotificationMVO.Builder builder = new ProjectPushNotificationMVO.Builder();

    builder.setId(domainPushNotification.getId())
        .setTargetType(PushNotificationTargetTypeMapper.map(domainPushNotification.getTargetType()))
        .setProjectId(domainPushNotification.getProjectId())
        .setTargetId(domainPushNotification.getTargetId())
        .setLocalTargetId(domainPushNotification.getLocalTargetId())
        .setMessage(domainPushNotification.getMessage())
        .setLastItemMessage(domainPushNotification.getLastItemMessage())
        .setNotificationId(domainPushNotification.getNotificationId())
        .setEmail(domainPushNotification.getEmail());

    return builder.build();
  }

}
