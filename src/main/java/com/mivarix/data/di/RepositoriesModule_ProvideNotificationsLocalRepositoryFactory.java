/*
 * Supplies a NotificationsLocalRepository built around a NotificationsDatabase. get() fetches the
 * database from its provider, passes it to RepositoriesModule.provideNotificationsLocalRepository
 * and checks that the result is not null. Every call runs these steps anew because the factory
 * keeps no instance.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.orm.notifications.NotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideNotificationsLocalRepositoryFactory implements Factory<NotificationsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Read only from get(), once per call.
   */
  private final Provider<NotificationsDatabase> databaseProvider;

  public RepositoriesModule_ProvideNotificationsLocalRepositoryFactory(RepositoriesModule module, Provider<NotificationsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationsLocalRepository get() {
    return provideNotificationsLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideNotificationsLocalRepositoryFactory create(RepositoriesModule module, Provider<NotificationsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideNotificationsLocalRepositoryFactory(module, databaseProvider);
  }

  /**
   * Exposed statically so a caller holding a NotificationsDatabase can skip the provider; a null
   * return becomes a NullPointerException.
   */
  public static NotificationsLocalRepository provideNotificationsLocalRepository(RepositoriesModule module, NotificationsDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsLocalRepository(database));
  }
}
