/*
 * Builds PushSettingsDatabase instances for dependency injection. The push preferences wrapper
 * comes from its provider each time an instance is requested.
 */
package com.mivarix.data.storage.orm.pushToken;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushSettingsDatabase_Factory implements Factory<PushSettingsDatabase> {
  private final Provider<PushSharedPreferences> sharedPreferencesProvider;

  public PushSettingsDatabase_Factory(Provider<PushSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushSettingsDatabase get() {
    // Calls the provider on every get, so each call builds a new database. Whether the preferences
    // wrapper is shared depends on the provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PushSettingsDatabase_Factory create(
      Provider<PushSharedPreferences> sharedPreferencesProvider) {
    return new PushSettingsDatabase_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path that takes a ready preferences wrapper and bypasses the provider.
   */
  public static PushSettingsDatabase newInstance(PushSharedPreferences sharedPreferences) {
    return new PushSettingsDatabase(sharedPreferences);
  }
}
