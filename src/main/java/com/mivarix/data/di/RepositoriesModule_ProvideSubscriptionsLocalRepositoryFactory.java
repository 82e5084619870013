/*
 * Builds SubscriptionsLocalRepository objects for Dagger: get() resolves a SubscriptionsDatabase
 * through its provider and asks the RepositoriesModule for a repository over it, checking the
 * result is non-null.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.subscriptions.SubscriptionsDatabase;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideSubscriptionsLocalRepositoryFactory implements Factory<SubscriptionsLocalRepository> {
  /**
   * One module instance is used for every get() of this factory.
   */
  private final RepositoriesModule module;
  private final Provider<SubscriptionsDatabase> databaseProvider;

  public RepositoriesModule_ProvideSubscriptionsLocalRepositoryFactory(RepositoriesModule module, Provider<SubscriptionsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionsLocalRepository get() {
    // The database is requested anew each time; caching, if any, belongs to the provider.
    return provideSubscriptionsLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideSubscriptionsLocalRepositoryFactory create(RepositoriesModule module, Provider<SubscriptionsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideSubscriptionsLocalRepositoryFactory(module, databaseProvider);
  }

  public static SubscriptionsLocalRepository provideSubscriptionsLocalRepository(RepositoriesModule module, SubscriptionsDatabase database) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsLocalRepository(database));
  }
}
