/*
 * Local storage for system notification settings, read as one object and changed by passing in a
 * whole settings object.
 */
package com.mivarix.data.storage.systemnotification;

import com.mivarix.domain.entities.SystemNotificationSettings;

public interface SystemNotificationSettingsLocalRepository {

    SystemNotificationSettings getSystemNotificationSettings();

    void changeSystemNotificationSettings(SystemNotificationSettings systemNotificationSettings);
}
