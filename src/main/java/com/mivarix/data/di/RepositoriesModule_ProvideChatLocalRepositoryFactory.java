/*
 * Dagger factory that builds a ChatLocalRepository. It takes a ChatDatabase from its provider and
 * passes it to RepositoriesModule.provideChatLocalRepository, rejecting a null result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.orm.chat.ChatDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChatLocalRepositoryFactory implements Factory<ChatLocalRepository> {
  private final RepositoriesModule module;

  private final Provider<ChatDatabase> repositoryProvider;

  public RepositoriesModule_ProvideChatLocalRepositoryFactory(RepositoriesModule module,
      Provider<ChatDatabase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatLocalRepository get() {
    // The database provider and the module method run again on every get, so this factory caches
    // nothing.
    return provideChatLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideChatLocalRepositoryFactory create(RepositoriesModule module,
      Provider<ChatDatabase> repositoryProvider) {
    return new RepositoriesModule_ProvideChatLocalRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static, so callers holding a module and a database can build the repository directly.
   */
  public static ChatLocalRepository provideChatLocalRepository(RepositoriesModule instance,
      ChatDatabase repository) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatLocalRepository(repository));
  }
}
