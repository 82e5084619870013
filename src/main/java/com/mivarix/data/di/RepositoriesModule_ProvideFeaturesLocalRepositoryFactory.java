/*
 * Supplies a FeaturesLocalRepository made by RepositoriesModule.provideFeaturesLocalRepository
 * from a FeaturesDatabase that its provider yields at call time. Each get() repeats the lookup and
 * the module call, since no result is kept.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.features.FeaturesLocalRepository;
import com.mivarix.data.storage.orm.features.FeaturesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideFeaturesLocalRepositoryFactory implements Factory<FeaturesLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Consulted once per get(), never in the constructor.
   */
  private final Provider<FeaturesDatabase> localProvider;

  public RepositoriesModule_ProvideFeaturesLocalRepositoryFactory(RepositoriesModule module, Provider<FeaturesDatabase> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public FeaturesLocalRepository get() {
    return provideFeaturesLocalRepository(module, localProvider.get());
  }

  public static RepositoriesModule_ProvideFeaturesLocalRepositoryFactory create(RepositoriesModule module, Provider<FeaturesDatabase> localProvider) {
    return new RepositoriesModule_ProvideFeaturesLocalRepositoryFactory(module, localProvider);
  }

  /**
   * Shared by get() and by callers that already hold a FeaturesDatabase; a null from the module
   * raises a NullPointerException.
   */
  public static FeaturesLocalRepository provideFeaturesLocalRepository(RepositoriesModule module, FeaturesDatabase local) {
    return Preconditions.checkNotNullFromProvides(module.provideFeaturesLocalRepository(local));
  }
}
