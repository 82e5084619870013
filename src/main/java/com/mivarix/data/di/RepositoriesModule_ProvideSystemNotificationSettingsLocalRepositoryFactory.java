/*
 * Lets Dagger obtain a SystemNotificationSettingsLocalRepository: get() fetches a
 * SystemNotificationSettingsDatabase from its provider, passes it with the module to the static
 * provide method, and that method checks the module's result is non-null.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsDatabase;
import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideSystemNotificationSettingsLocalRepositoryFactory implements Factory<SystemNotificationSettingsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Not resolved in the constructor, so making this factory does not require a database instance
   * to exist yet.
   */
  private final Provider<SystemNotificationSettingsDatabase> databaseProvider;

  public RepositoriesModule_ProvideSystemNotificationSettingsLocalRepositoryFactory(RepositoriesModule module, Provider<SystemNotificationSettingsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SystemNotificationSettingsLocalRepository get() {
    // Each call reaches the module method again; reuse of one repository across calls is up to
    // that method.
    return provideSystemNotificationSettingsLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideSystemNotificationSettingsLocalRepositoryFactory create(RepositoriesModule module, Provider<SystemNotificationSettingsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideSystemNotificationSettingsLocalRepositoryFactory(module, databaseProvider);
  }

  public static SystemNotificationSettingsLocalRepository provideSystemNotificationSettingsLocalRepository(RepositoriesModule module, SystemNotificationSettingsDatabase database) {
    // Throws NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(module.provideSystemNotificationSettingsLocalRepository(database));
  }
}
