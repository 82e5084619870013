/*
 * Contract for the local notification store: saving, looking up by server or local id, deleting by
 * target, clearing earlier notifications, listing, counting, and dismissing one or many by local
 * id.
 */
package com.mivarix.data.storage.notifications;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.TargetType;

import java.util.List;

/**
 * Also extends the package's Observable type.
 */
public interface NotificationsLocalRepository extends Observable {

    Notification storeNotification(Notification notification);

    void storeNotifications(List<Notification> notifications);

    Notification getNotificationByServerId(long serverId);

    Notification getNotificationByLocalId(long localId);

    Notification deleteNotification(final TargetType targetType, final long targetId);

    void clearPreviousNotifications(final Notification notification);

    List<Notification> getNotifications();

    int getNotificationsCounter();

    Notification dismissNotification(final long localId);

    void dismissNotifications(final List<Long> localIds);
}
