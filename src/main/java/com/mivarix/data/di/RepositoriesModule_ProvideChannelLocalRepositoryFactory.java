/*
 * Dagger factory that builds a ChannelLocalRepository. It takes a ChannelDatabase from its
 * provider and passes it to RepositoriesModule.provideChannelLocalRepository, rejecting a null
 * result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.orm.chat.ChannelDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChannelLocalRepositoryFactory implements Factory<ChannelLocalRepository> {
  private final RepositoriesModule module;

  private final Provider<ChannelDatabase> repositoryProvider;

  public RepositoriesModule_ProvideChannelLocalRepositoryFactory(RepositoriesModule module,
      Provider<ChannelDatabase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelLocalRepository get() {
    // Each call fetches the database from the provider again and calls the module again. Any reuse
    // of instances comes from the provider or the module, not from this factory.
    return provideChannelLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideChannelLocalRepositoryFactory create(
      RepositoriesModule module, Provider<ChannelDatabase> repositoryProvider) {
    return new RepositoriesModule_ProvideChannelLocalRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static, so a caller that already holds the module and the database can build the repository
   * without a factory instance.
   */
  public static ChannelLocalRepository provideChannelLocalRepository(
      RepositoriesModule instance, ChannelDatabase repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelLocalRepository(repository));
  }
}
