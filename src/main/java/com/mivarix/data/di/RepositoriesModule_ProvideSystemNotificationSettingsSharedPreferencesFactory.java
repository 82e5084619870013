/*
 * Supplies a SystemNotificationSettingsSharedPreferencesRepository to Dagger: get() resolves a
 * SystemNotificationSettingsSharedPreferences object and passes it to the module method, whose
 * non-null result is returned.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsSharedPreferences;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsSharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Although the class and its methods are named after the preferences, the type produced is the
 * repository, built from the preferences object.
 */
public final class RepositoriesModule_ProvideSystemNotificationSettingsSharedPreferencesFactory implements Factory<SystemNotificationSettingsSharedPreferencesRepository> {
  private final RepositoriesModule module;
  /**
   * Gives the preferences object the repository is built from; called again on each get().
   */
  private final Provider<SystemNotificationSettingsSharedPreferences> preferencesProvider;

  public RepositoriesModule_ProvideSystemNotificationSettingsSharedPreferencesFactory(RepositoriesModule module, Provider<SystemNotificationSettingsSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SystemNotificationSettingsSharedPreferencesRepository get() {
    return provideSystemNotificationSettingsSharedPreferences(module, preferencesProvider.get());
  }

  public static RepositoriesModule_ProvideSystemNotificationSettingsSharedPreferencesFactory create(RepositoriesModule module, Provider<SystemNotificationSettingsSharedPreferences> preferencesProvider) {
    return new RepositoriesModule_ProvideSystemNotificationSettingsSharedPreferencesFactory(module, preferencesProvider);
  }

  /**
   * Static, so a caller holding a preferences object can get the repository without a factory; a
   * null from the module throws NullPointerException.
   */
  public static SystemNotificationSettingsSharedPreferencesRepository provideSystemNotificationSettingsSharedPreferences(RepositoriesModule module, SystemNotificationSettingsSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideSystemNotificationSettingsSharedPreferences(preferences));
  }
}
