/*
 * Converts a SystemNotificationSettings entity into a SystemNotificationSettingsMVO by copying its
 * sound, vibration and chat-for-auto flags through the MVO's builder. A null settings argument
 * throws NullPointerException at the first getter.
 */
package com.mivarix.presentation.settings.push;

import com.mivarix.domain.entities.SystemNotificationSettings;

public class SystemNotificationSettingsMapper {
    public static SystemNotificationSettingsMVO map(SystemNotificationSettings settings) {
        SystemNotificationSettingsMVO.Builder builder = new SystemNotificationSettingsMVO.Builder();
        builder.setSoundEnabled(settings.isSoundEnabled());
        builder.setVibrationEnabled(settings.isVibrationEnabled());
        builder.setChatForAutoEnabled(settings.ischatForAutoEnabled());
        return builder.build();
    }
}
