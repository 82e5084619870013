/*
 * Lets Dagger build a RatingLocalRepository from RatingSharedPreferences: get() fetches the
 * preferences object, then the static method asks the module for the repository and checks it is
 * not null.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.rating.RatingSharedPreferences;
import com.mivarix.data.storage.rating.RatingLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideRatingLocalRepositoryFactory implements Factory<RatingLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Called databaseProvider but yields RatingSharedPreferences; it is read again on each get().
   */
  private final Provider<RatingSharedPreferences> databaseProvider;

  public RepositoriesModule_ProvideRatingLocalRepositoryFactory(RepositoriesModule module, Provider<RatingSharedPreferences> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RatingLocalRepository get() {
    return provideRatingLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideRatingLocalRepositoryFactory create(RepositoriesModule module, Provider<RatingSharedPreferences> databaseProvider) {
    return new RepositoriesModule_ProvideRatingLocalRepositoryFactory(module, databaseProvider);
  }

  public static RatingLocalRepository provideRatingLocalRepository(RepositoriesModule module, RatingSharedPreferences database) {
    // Public and static, so the repository can be built from preferences already at hand without a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(module.provideRatingLocalRepository(database));
  }
}
