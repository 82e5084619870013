/*
 * Supplies a ConversationsLocalRepository for Dagger: each get takes a ConversationsDatabase from
 * the provider and builds the repository with
 * RepositoriesModule.provideConversationsLocalRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.orm.conversations.ConversationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideConversationsLocalRepositoryFactory implements Factory<ConversationsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Read on every get, so this factory keeps neither the database nor the repository it builds.
   */
  private final Provider<ConversationsDatabase> databaseProvider;

  public RepositoriesModule_ProvideConversationsLocalRepositoryFactory(RepositoriesModule module, Provider<ConversationsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationsLocalRepository get() {
    return provideConversationsLocalRepository(module, databaseProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor with the same two arguments.
   */
  public static RepositoriesModule_ProvideConversationsLocalRepositoryFactory create(RepositoriesModule module, Provider<ConversationsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideConversationsLocalRepositoryFactory(module, databaseProvider);
  }

  public static ConversationsLocalRepository provideConversationsLocalRepository(RepositoriesModule module, ConversationsDatabase database) {
    // The module's result is checked, so a null repository fails here instead of reaching the code
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideConversationsLocalRepository(database));
  }
}
