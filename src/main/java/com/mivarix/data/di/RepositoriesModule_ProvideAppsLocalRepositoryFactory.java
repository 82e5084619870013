/*
 * Supplies an AppsLocalRepository for Dagger by passing an AppsDatabase from its provider to
 * RepositoriesModule.provideAppsLocalRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.apps.AppsLocalRepository;
import com.mivarix.data.storage.orm.apps.AppsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideAppsLocalRepositoryFactory implements Factory<AppsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Read on every get; this factory holds no database or repository between calls.
   */
  private final Provider<AppsDatabase> databaseProvider;

  public RepositoriesModule_ProvideAppsLocalRepositoryFactory(RepositoriesModule module, Provider<AppsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppsLocalRepository get() {
    return provideAppsLocalRepository(module, databaseProvider.get());
  }

  /**
   * Static creator that only wraps its two arguments.
   */
  public static RepositoriesModule_ProvideAppsLocalRepositoryFactory create(RepositoriesModule module, Provider<AppsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideAppsLocalRepositoryFactory(module, databaseProvider);
  }

  public static AppsLocalRepository provideAppsLocalRepository(RepositoriesModule module, AppsDatabase database) {
    // A null result from the module method fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideAppsLocalRepository(database));
  }
}
