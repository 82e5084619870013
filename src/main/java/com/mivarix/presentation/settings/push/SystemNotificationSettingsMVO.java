/*
 * Carries the sound, vibration and chat-for-auto flags of the system notification settings to the
 * view. The constructor is private, so instances come only from the nested Builder, and the flags
 * are read through getters.
 */
package com.mivarix.presentation.settings.push;

public class SystemNotificationSettingsMVO {

  private boolean soundEnabled;
  private boolean vibrationEnabled;
  private boolean chatForAutoEnabled;

  private SystemNotificationSettingsMVO() {}

  public boolean isSoundEnabled() {
    return soundEnabled;
  }

  public boolean isVibrationEnabled() {
    return vibrationEnabled;
  }

  public boolean isChatForAutoEnabled() {
    return chatForAutoEnabled;
  }

  public static class Builder {

    /**
     * build hands out this one instance, not a copy, and any flag never set stays false.
     */
    private SystemNotificationSettingsMVO systemNotificationSettings;

    public Builder() {
      systemNotificationSettings = new SystemNotificationSettingsMVO();
    }

    public SystemNotificationSettingsMVO.Builder setSoundEnabled(boolean soundEnabled) {
      systemNotificationSettings.soundEnabled = soundEnabled;
      return this;
    }

    public SystemNotificationSettingsMVO.Builder setVibrationEnabled(boolean vibrationEnabled) {
      systemNotificationSettings.vibrationEnabled = vibrationEnabled;
      return this;
    }

    public SystemNotificationSettingsMVO.Builder setChatForAutoEnabled(boolean chatForAutoEnabled) {
      systemNotificationSettings.chatForAutoEnabled = chatForAutoEnabled;
      return this;
    }

    public SystemNotificationSettingsMVO build() {
      return systemNotificationSettings;
    }
  }
}
