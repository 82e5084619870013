/*
 * Dagger factory that builds a ChatServerRepository by calling
 * RepositoriesModule.provideChatServerRepository with no arguments, rejecting a null result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.chat.ChatServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideChatServerRepositoryFactory implements Factory<ChatServerRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideChatServerRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public ChatServerRepository get() {
    // Needs no providers, since the module method takes no dependencies. Each call still invokes
    // the module again.
    return provideChatServerRepository(module);
  }

  public static RepositoriesModule_ProvideChatServerRepositoryFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideChatServerRepositoryFactory(module);
  }

  public static ChatServerRepository provideChatServerRepository(RepositoriesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatServerRepository());
  }
}
