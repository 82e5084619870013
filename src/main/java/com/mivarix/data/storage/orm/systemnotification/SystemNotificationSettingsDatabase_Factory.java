/*
 * Builds SystemNotificationSettingsDatabase instances for dependency injection from a provider of
 * the shared-preferences repository.
 */
package com.mivarix.data.storage.orm.systemnotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemNotificationSettingsDatabase_Factory implements Factory<SystemNotificationSettingsDatabase> {
  private final Provider<SystemNotificationSettingsSharedPreferencesRepository> systemNotificationSettingsSharedPreferencesProvider;

  public SystemNotificationSettingsDatabase_Factory(Provider<SystemNotificationSettingsSharedPreferencesRepository> systemNotificationSettingsSharedPreferencesProvider) {
    this.systemNotificationSettingsSharedPreferencesProvider = systemNotificationSettingsSharedPreferencesProvider;
  }

  @Override
  public SystemNotificationSettingsDatabase get() {
    // The provider is asked for the repository on every call, so each get() yields a new database
    // object around whatever instance the provider returns.
    return newInstance(systemNotificationSettingsSharedPreferencesProvider.get());
  }

  public static SystemNotificationSettingsDatabase_Factory create(Provider<SystemNotificationSettingsSharedPreferencesRepository> systemNotificationSettingsSharedPreferencesProvider) {
    return new SystemNotificationSettingsDatabase_Factory(systemNotificationSettingsSharedPreferencesProvider);
  }

  /**
   * Static entry point that constructs the object directly from a ready repository, and get()
   * delegates here.
   */
  public static SystemNotificationSettingsDatabase newInstance(SystemNotificationSettingsSharedPreferencesRepository systemNotificationSettingsSharedPreferences) {
    return new SystemNotificationSettingsDatabase(systemNotificationSettingsSharedPreferences);
  }
}
