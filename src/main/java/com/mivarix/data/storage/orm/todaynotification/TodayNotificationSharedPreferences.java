/*
 * Persists the daily notification settings (an enable flag, an hour, a minute and one on/off flag
 * per weekday) in a private SharedPreferences file and rebuilds them into a
 * TodayNotificationConfiguration. getConfiguration reads each key and falls back to the matching
 * DEFAULT_ constant of the configuration class for any key never written, so a fresh install or a
 * cleared file yields the defaults. storeConfiguration writes the ten values one by one through
 * the put helpers, and clear empties the whole file.
 */
package com.mivarix.data.storage.orm.todaynotification;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.domain.entities.TodayNotificationConfiguration;

import javax.inject.Inject;

public class TodayNotificationSharedPreferences implements TodayNotificationLocalRepository {

    /**
     * This prefix serves both as the start of the file name and as the start of every key.
     */
    private static final String PREFERENCES = "com.mivarix.preferences.";
    /**
     * Changing this file name points the class at a new, empty file, so every read returns the
     * defaults until the settings are stored again.
     */
    private static final String PREFERENCES_NOTIFICATION = PREFERENCES + "TODAY_NOTIFICATION";
    private static final String KEY = "key.";
    /**
     * Every key shares the "com.mivarix.preferences.key." prefix. Renaming a constant leaves the
     * value stored under the old key unreachable.
     */
    private static final String KEY_ENABLE = PREFERENCES + KEY + "ENABLE";
    private static final String KEY_HOUR = PREFERENCES + KEY + "HOUR";
    private static final String KEY_MINUTE = PREFERENCES + KEY + "MINUTE";

    /**
     * Each weekday has its own boolean key, read and written independently of the others.
     */
    private static final String KEY_SUNDAY = PREFERENCES + KEY + "SUNDAY";
    private static final String KEY_MONDAY = PREFERENCES + KEY + "MONDAY";
    private static final String KEY_TUESDAY = PREFERENCES + KEY + "TUESDAY";
    private static final String KEY_WEDNESDAY = PREFERENCES + KEY + "WEDNESDAY";
    private static final String KEY_THURSDAY = PREFERENCES + KEY + "THURSDAY";
    private static final String KEY_FRIDAY = PREFERENCES + KEY + "FRIDAY";
    private static final String KEY_SATURDAY = PREFERENCES + KEY + "SATURDAY";

    private final SharedPreferences preferences;

    @Inject
    public TodayNotificationSharedPreferences(Context context) {
        // MODE_PRIVATE restricts the file to this app; the instance is obtained once here and
        // reused by every read and write.
        preferences = context.getSharedPreferences(PREFERENCES_NOTIFICATION, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens its own editor and applies it, so storeConfiguration does not write its ten
     * values as one unit; apply() updates the in-memory copy at once and writes to disk in the
     * background.
     */
    private void putBoolean(String key, boolean newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, newValue);
        editor.apply();
    }

    /**
     * Returns defaultValue when the key is absent; a key holding a value of another type makes
     * SharedPreferences throw ClassCastException.
     */
    private boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    private void putInt(String key, int newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, newValue);
        editor.apply();
    }

    private int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Removes every key in this file, including any not listed here.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public TodayNotificationConfiguration getConfiguration() {
        // Values are passed to the builder as stored, so the hour and minute are not range-checked
        // here.
        return new TodayNotificationConfiguration.Builder()
                .setEnable(getBoolean(KEY_ENABLE, TodayNotificationConfiguration.DEFAULT_ENABLE))
                .setHour(getInt(KEY_HOUR, TodayNotificationConfiguration.DEFAULT_HOUR))
                .setMinute(getInt(KEY_MINUTE, TodayNotificationConfiguration.DEFAULT_MINUTE))
                .setSundayEnabled(getBoolean(KEY_SUNDAY, TodayNotificationConfiguration.DEFAULT_SUNDAY))
                .setMondayEnabled(getBoolean(KEY_MONDAY, TodayNotificationConfiguration.DEFAULT_MONDAY))
                .setTuesdayEnabled(getBoolean(KEY_TUESDAY, TodayNotificationConfiguration.DEFAULT_TUESDAY))
                .setWednesdayEnabled(getBoolean(KEY_WEDNESDAY, TodayNotificationConfiguration.DEFAULT_WEDNESDAY))
                .setThursdayEnabled(getBoolean(KEY_THURSDAY, TodayNotificationConfiguration.DEFAULT_THURSDAY))
                .setFridayEnabled(getBoolean(KEY_FRIDAY, TodayNotificationConfiguration.DEFAULT_FRIDAY))
                .setSaturdayEnabled(getBoolean(KEY_SATURDAY, TodayNotificationConfiguration.DEFAULT_SATURDAY))
                .build();
    }

    @Override
    public void storeConfiguration(TodayNotificationConfiguration configuration) {
        // After all ten writes apply, a later getConfiguration returns exactly these values
        // instead of the defaults.
        putBoolean(KEY_ENABLE, configuration.isEnable());
        putInt(KEY_HOUR, configuration.getHour());
        putInt(KEY_MINUTE, configuration.getMinute());
        putBoolean(KEY_SUNDAY, configuration.isSundayEnabled());
        putBoolean(KEY_MONDAY, configuration.isMondayEnabled());
        putBoolean(KEY_TUESDAY, configuration.isTuesdayEnabled());
        putBoolean(KEY_WEDNESDAY, configuration.isWednesdayEnabled());
        putBoolean(KEY_THURSDAY, configuration.isThursdayEnabled());
        putBoolean(KEY_FRIDAY, configuration.isFridayEnabled());
        putBoolean(KEY_SATURDAY, configuration.isSaturdayEnabled());
    }
}
