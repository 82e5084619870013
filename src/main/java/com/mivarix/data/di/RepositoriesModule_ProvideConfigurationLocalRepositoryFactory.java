/*
 * Supplies a ConfigurationLocalRepository for Dagger: get fetches a ConfigurationDatasource from
 * the provider and passes it to RepositoriesModule.provideConfigurationLocalRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.config.ConfigurationDatasource;
import com.mivarix.data.storage.config.ConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideConfigurationLocalRepositoryFactory implements Factory<ConfigurationLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Despite its name, this provider yields a ConfigurationDatasource; it is asked again on every
   * get.
   */
  private final Provider<ConfigurationDatasource> databaseProvider;

  public RepositoriesModule_ProvideConfigurationLocalRepositoryFactory(RepositoriesModule module, Provider<ConfigurationDatasource> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigurationLocalRepository get() {
    return provideConfigurationLocalRepository(module, databaseProvider.get());
  }

  /**
   * Static creator that only wraps its two arguments in a new factory.
   */
  public static RepositoriesModule_ProvideConfigurationLocalRepositoryFactory create(RepositoriesModule module, Provider<ConfigurationDatasource> databaseProvider) {
    return new RepositoriesModule_ProvideConfigurationLocalRepositoryFactory(module, databaseProvider);
  }

  public static ConfigurationLocalRepository provideConfigurationLocalRepository(RepositoriesModule module, ConfigurationDatasource database) {
    // The module's result is checked, so a null repository fails here instead of reaching the code
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationLocalRepository(database));
  }
}
