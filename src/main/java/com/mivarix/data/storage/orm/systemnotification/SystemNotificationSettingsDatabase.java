/*
 * Adapts the shared-preferences store to the local settings repository. Writing splits a
 * SystemNotificationSettings into its sound, vibration and chat-for-auto flags and stores each
 * one. Reading builds a new settings object from the three stored flags.
 */
package com.mivarix.data.storage.orm.systemnotification;

import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.domain.entities.SystemNotificationSettings;

import javax.inject.Inject;

public class SystemNotificationSettingsDatabase implements SystemNotificationSettingsLocalRepository {

  private final SystemNotificationSettingsSharedPreferencesRepository
      systemNotificationSettingsSharedPreferences;

  @Inject
  SystemNotificationSettingsDatabase(
      SystemNotificationSettingsSharedPreferencesRepository systemNotificationSettingsSharedPreferences) {
    this.systemNotificationSettingsSharedPreferences = systemNotificationSettingsSharedPreferences;
  }

  @Override public void changeSystemNotificationSettings(SystemNotificationSettings settings) {
    // Each put applies its own edit, so the three flags are written as three separate edits rather
    // than one.
    systemNotificationSettingsSharedPreferences.putSoundEnabled(settings.isSoundEnabled());
    systemNotificationSettingsSharedPreferences.putVibrationEnabled(settings.isVibrationEnabled());
    systemNotificationSettingsSharedPreferences.putChatForAutoEnabled(settings.ischatForAutoEnabled());
  }

  @Override public SystemNotificationSettings getSystemNotificationSettings() {
    // A fresh builder is used on every call, and flags that were never stored take the preference
    // defaults: true for sound and vibration, false for chat-for-auto.
    SystemNotificationSettings.Builder builder = new SystemNotificationSettings.Builder();
    builder.setSoundEnabled(systemNotificationSettingsSharedPreferences.getSoundEnabled());
    builder.setVibrationEnabled(systemNotificationSettingsSharedPreferences.getVibrationEnabled());
    builder.setChatForAutoEnabled(systemNotificationSettingsSharedPreferences.getChatForAutoEnabled());
    return builder.build();
  }
}
