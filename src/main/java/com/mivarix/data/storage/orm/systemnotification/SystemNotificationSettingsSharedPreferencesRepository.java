/*
 * Contract for storing the three notification flags: each flag has a getter and a put method, and
 * getSharedPreferences exposes the backing store.
 */
package com.mivarix.data.storage.orm.systemnotification;

import android.content.SharedPreferences;

public interface SystemNotificationSettingsSharedPreferencesRepository {

  SharedPreferences getSharedPreferences();

  boolean getSoundEnabled();

  boolean getVibrationEnabled();

  void putSoundEnabled(boolean soundEnabled);

  void putVibrationEnabled(boolean vibrationEnabled);

  void putChatForAutoEnabled(boolean chatForAutoEnabled);

  boolean getChatForAutoEnabled();
}
