/*
 * Reports the app's configuration as one immutable value and keeps the server-supplied part of it
 * in a private SharedPreferences file. get() combines the installed package's version code with
 * the last checked version and the attachment size limit read from that file, and caches nothing
 * between calls. updateWithServer overwrites both stored values, while updateFileConfiguration
 * overwrites only the size limit. Writes use apply(), so a later get() in the same process sees
 * them before they reach disk.
 */
package com.mivarix.data.storage.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mivarix.Application;
import com.mivarix.domain.entities.AppConfiguration;
import com.mivarix.domain.entities.AppServerConfiguration;
import com.mivarix.domain.entities.ImmutableAppConfiguration;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

public class ConfigurationDatasource implements ConfigurationLocalRepository {

    private static final String PREFERENCES = "com.mivarix.preferences.";
    /**
     * Keys are built by concatenation, so the last-version key is
     * "com.mivarix.preferences.key.LAST_VERSION_CHECKED".
     */
    private static final String KEY = PREFERENCES + "key.";
    private static final String CONFIGURATION_PREFERENCES = PREFERENCES + "CONFIGURATION";
    private static final String KEY_LAST_VERSION_CHECKED = KEY + "LAST_VERSION_CHECKED";
    private static final String KEY_ATTACHED_FILE_MAXIMUM_SIZE = KEY + "ATTACHED_FILE_MAXIMUM_SIZE";
    private static final int DEFAULT_LAST_CHECKED_VERSION = 0;
    /**
     * Returned until a server value is stored; 150 × 1024 × 1024 = 157286400.
     */
    private static final long DEFAULT_ATTACHED_FILE_MAX_SIZE_IN_BYTES = 157286400; // 150 MB in bytes

    private final Context context;

    @Inject
    ConfigurationDatasource(final Context context) {
        this.context = context;
    }

    @Override
    public AppConfiguration get() {
        return ImmutableAppConfiguration.builder()
                .currentVersion(getAppVersionCode())
                .lastCheckedVersion(getLastCheckedVersion())
                .attachedFileMaxSize(getAttachedFileMaximumSize() )
                .build();
    }

    /**
     * Reads versionCode of this app's own package; if the package lookup fails, the error is
     * logged and Integer.MAX_VALUE is returned instead.
     */
    private int getAppVersionCode() {
        try {
            final String packageName = context.getPackageName();
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            return packageInfo.versionCode;
        } catch (final PackageManager.NameNotFoundException ex) {
            LogManager.error(this, "getAppVersionCode", ex.getMessage());
            return Integer.MAX_VALUE;
        }
    }

    private int getLastCheckedVersion() {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        // Yields 0 until updateWithServer has stored a version.
        return sharedPreferences.getInt(KEY_LAST_VERSION_CHECKED, DEFAULT_LAST_CHECKED_VERSION);
    }

    private long getAttachedFileMaximumSize() {
        return getSharedPreferences().getLong(KEY_ATTACHED_FILE_MAXIMUM_SIZE, DEFAULT_ATTACHED_FILE_MAX_SIZE_IN_BYTES);
    }

    /**
     * Reads and writes both go through here, so they always use the same file; it is obtained from
     * Application.getContext(), not from the injected context field.
     */
    private SharedPreferences getSharedPreferences() {
        return Application.getContext().getSharedPreferences(CONFIGURATION_PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public void updateWithServer(final AppServerConfiguration appServerConfiguration) {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // Both keys go into one editor, so they are applied together.
        editor.putInt(KEY_LAST_VERSION_CHECKED, appServerConfiguration.getLastVersion());
        editor.putLong(KEY_ATTACHED_FILE_MAXIMUM_SIZE, appServerConfiguration.getAttachedFileMaxSize());
        editor.apply();
    }

    @Override
    public void updateFileConfiguration(final AppServerConfiguration appServerConfiguration) {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_ATTACHED_FILE_MAXIMUM_SIZE, appServerConfiguration.getAttachedFileMaxSize());
        editor.apply();
    }
}
