/*
 * Exposes a ConversationsServerRepository as an ItemServerRepository. get() obtains the
 * conversations server repository from the field named localProvider, passes it to
 * RepositoriesModule.provideItemServerRepositoryForConversations and refuses a null outcome. Each
 * call repeats both steps, since the factory keeps no result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideItemServerRepositoryForConversationsFactory implements Factory<ItemServerRepository> {
  private final RepositoriesModule module;
  /**
   * Supplies the ConversationsServerRepository; its get() runs once for each call to this
   * factory's get().
   */
  private final Provider<ConversationsServerRepository> localProvider;

  public RepositoriesModule_ProvideItemServerRepositoryForConversationsFactory(RepositoriesModule module, Provider<ConversationsServerRepository> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ItemServerRepository get() {
    return provideItemServerRepositoryForConversations(module, localProvider.get());
  }

  public static RepositoriesModule_ProvideItemServerRepositoryForConversationsFactory create(RepositoriesModule module, Provider<ConversationsServerRepository> localProvider) {
    return new RepositoriesModule_ProvideItemServerRepositoryForConversationsFactory(module, localProvider);
  }

  /**
   * NullPointerException if the module returns null.
   */
  public static ItemServerRepository provideItemServerRepositoryForConversations(RepositoriesModule module, ConversationsServerRepository local) {
    return Preconditions.checkNotNullFromProvides(module.provideItemServerRepositoryForConversations(local));
  }
}
