/*
 * Keeps the three notification flags as booleans in one private SharedPreferences file, opened
 * through the injected Context. Every getter and setter reopens the file via
 * getSharedPreferences(). Each setter writes one key with its own editor and apply(). Missing keys
 * read as true for sound and vibration and as false for chat-for-auto.
 */
package com.mivarix.data.storage.orm.systemnotification;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class SystemNotificationSettingsSharedPreferences
    implements SystemNotificationSettingsSharedPreferencesRepository {

  /**
   * Default returned for sound and vibration when their key has never been written.
   */
  private static final boolean DEFAULT_ENABLE = true;
  /**
   * Default for chat-for-auto when its key is missing, so that flag starts off.
   */
  private static final boolean DEFAULT_DISABLE = false;
  /**
   * Keys are built by concatenation. For example, sound becomes
   * "com.mivarix.preferences.key.NOTIFICATION_SETTINGS_SOUND" in the file
   * "com.mivarix.preferences.NOTIFICATION_SETTINGS". Changing any part orphans values already
   * stored.
   */
  private static final String PREFERENCES = "com.mivarix.preferences.";
  private static final String KEY = "key.";
  private static final String KEY_NOTIFICATION_SETTINGS_SOUND = PREFERENCES + KEY + "NOTIFICATION_SETTINGS_SOUND";
  private static final String KEY_NOTIFICATION_SETTINGS_VIBRATION = PREFERENCES + KEY + "NOTIFICATION_SETTINGS_VIBRATION";
  private static final String KEY_NOTIFICATION_SETTINGS_CHAT_FOR_AUTO = PREFERENCES + KEY + "NOTIFICATION_SETTINGS_CHAT_FOR_AUTO";
  private static final String PREFERENCES_NOTIFICATION_SETTINGS =
      PREFERENCES + "NOTIFICATION_SETTINGS";

  private final Context context;

  @Inject public SystemNotificationSettingsSharedPreferences(Context context) {
    this.context = context;
  }

  @Override public SharedPreferences getSharedPreferences() {
    // MODE_PRIVATE limits the file to this app, and Android hands back the same instance for the
    // same file name, so calling this repeatedly is cheap and gives one shared view.
    return context.getSharedPreferences(PREFERENCES_NOTIFICATION_SETTINGS, Context.MODE_PRIVATE);
  }

  @Override public boolean getSoundEnabled() {
    return getSharedPreferences().getBoolean(KEY_NOTIFICATION_SETTINGS_SOUND, DEFAULT_ENABLE);
  }

  @Override public boolean getVibrationEnabled() {
    return getSharedPreferences().getBoolean(KEY_NOTIFICATION_SETTINGS_VIBRATION, DEFAULT_ENABLE);
  }

  @Override public void putSoundEnabled(boolean soundEnabled) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putBoolean(KEY_NOTIFICATION_SETTINGS_SOUND, soundEnabled);
    // apply() writes to disk in the background, but it updates the in-memory values first, so a
    // read made right after sees the new value.
    editor.apply();
  }

  @Override public void putVibrationEnabled(boolean vibrationEnabled) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putBoolean(KEY_NOTIFICATION_SETTINGS_VIBRATION, vibrationEnabled);
    editor.apply();
  }

  @Override public void putChatForAutoEnabled(boolean chatForAutoEnabled) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putBoolean(KEY_NOTIFICATION_SETTINGS_CHAT_FOR_AUTO, chatForAutoEnabled);
    editor.apply();
  }

  @Override public boolean getChatForAutoEnabled() {
    return getSharedPreferences().getBoolean(KEY_NOTIFICATION_SETTINGS_CHAT_FOR_AUTO, DEFAULT_DISABLE);
  }
}
