/*
 * Factory through which Dagger obtains a PushNotificationLocalRepository: get() resolves a
 * PushNotificationDatabase, passes it to the module's provide method and returns the checked
 * result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.pushnotification.PushNotificationDatabase;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidePushNotificationLocalRepositoryFactory implements Factory<PushNotificationLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Held as a provider rather than a database, so building this factory does not ask for a
   * database instance.
   */
  private final Provider<PushNotificationDatabase> databaseProvider;

  public RepositoriesModule_ProvidePushNotificationLocalRepositoryFactory(RepositoriesModule module, Provider<PushNotificationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushNotificationLocalRepository get() {
    // Two calls to get() mean two calls to the module method; whether they yield one shared
    // repository depends on that method, not on this class.
    return providePushNotificationLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvidePushNotificationLocalRepositoryFactory create(RepositoriesModule module, Provider<PushNotificationDatabase> databaseProvider) {
    return new RepositoriesModule_ProvidePushNotificationLocalRepositoryFactory(module, databaseProvider);
  }

  public static PushNotificationLocalRepository providePushNotificationLocalRepository(RepositoriesModule module, PushNotificationDatabase database) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePushNotificationLocalRepository(database));
  }
}
