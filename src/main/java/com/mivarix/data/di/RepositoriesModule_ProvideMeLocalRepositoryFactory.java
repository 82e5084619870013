/*
 * Creates a MeLocalRepository from a MeDatabase through
 * RepositoriesModule.provideMeLocalRepository, fetching the database on each request and turning a
 * null result into a NullPointerException.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.orm.me.MeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideMeLocalRepositoryFactory implements Factory<MeLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Its get() is called inside this factory's get(), never earlier.
   */
  private final Provider<MeDatabase> databaseProvider;

  public RepositoriesModule_ProvideMeLocalRepositoryFactory(RepositoriesModule module, Provider<MeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MeLocalRepository get() {
    return provideMeLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideMeLocalRepositoryFactory create(RepositoriesModule module, Provider<MeDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideMeLocalRepositoryFactory(module, databaseProvider);
  }

  /**
   * Static entry point for callers that already hold the MeDatabase; it applies the same null
   * check.
   */
  public static MeLocalRepository provideMeLocalRepository(RepositoriesModule module, MeDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideMeLocalRepository(database));
  }
}
