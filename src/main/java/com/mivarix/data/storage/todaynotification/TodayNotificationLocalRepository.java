/*
 * Declares reading and storing the single TodayNotificationConfiguration kept locally.
 */
package com.mivarix.data.storage.todaynotification;

import com.mivarix.domain.entities.TodayNotificationConfiguration;

public interface TodayNotificationLocalRepository {
    TodayNotificationConfiguration getConfiguration();
    void storeConfiguration(TodayNotificationConfiguration configuration);
}
