/*
 * Declares local storage of pending push notifications. Reads and deletes take a list of target
 * types, such as the groups built by SystemNotificationMapper.mapRelatedTypes, so related types
 * are handled together. Adding is overloaded for project and chat notifications, and one delete
 * also takes a local target id.
 */
package com.mivarix.data.storage.pushnotification;

import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.ProjectPushNotification;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;

import java.util.List;

public interface PushNotificationLocalRepository {
    List<PushNotification> getPushNotification(List<PushNotificationTargetType> targetTypes);

    void addPushNotification(ProjectPushNotification notification);

    void addPushNotification(ChatPushNotification notification);

    void deleteAllPushNotification(List<PushNotificationTargetType> targetTypes);

    void deletePushNotification(List<PushNotificationTargetType> targetTypes, long localTargetId);
}
