/*
 * Binds a ConversationsLocalRepository to the ItemLocalRepository type. get() fetches the
 * conversations repository, RepositoriesModule.provideItemLocalRepositoryForConversations turns it
 * into an ItemLocalRepository, and a null answer is refused. The tasks counterpart yields the same
 * type from a TasksLocalRepository, so the two differ only in the module method they call.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideItemLocalRepositoryForConversationsFactory implements Factory<ItemLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Resolved on each get(); nothing is read from it at construction.
   */
  private final Provider<ConversationsLocalRepository> localProvider;

  public RepositoriesModule_ProvideItemLocalRepositoryForConversationsFactory(RepositoriesModule module, Provider<ConversationsLocalRepository> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ItemLocalRepository get() {
    return provideItemLocalRepositoryForConversations(module, localProvider.get());
  }

  public static RepositoriesModule_ProvideItemLocalRepositoryForConversationsFactory create(RepositoriesModule module, Provider<ConversationsLocalRepository> localProvider) {
    return new RepositoriesModule_ProvideItemLocalRepositoryForConversationsFactory(module, localProvider);
  }

  public static ItemLocalRepository provideItemLocalRepositoryForConversations(RepositoriesModule module, ConversationsLocalRepository local) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideItemLocalRepositoryForConversations(local));
  }
}
