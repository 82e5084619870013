/*
 * Contract for notification server calls: dismissing one, fetching all or one by server id, a
 * Runnable form of the fetch, and invalidation.
 */
package com.mivarix.data.storage.notifications;

import com.mivarix.domain.entities.Notification;

public interface NotificationsServerRepository {

    void dismissNotification(Notification notification);

    void getNotifications();

    Notification getNotification(long serverId);

    Runnable getDeferredNotifications();

    void invalidate();
}
