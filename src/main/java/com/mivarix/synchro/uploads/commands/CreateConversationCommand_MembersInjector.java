/*
 * Fills the idsCache, localRepository and conversationsApi fields of a CreateConversationCommand
 * from three Dagger providers. injectMembers takes one value from each provider per call and
 * writes it straight into the package-private fields. The static inject methods each set one field
 * from a caller's value.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateConversationCommand_MembersInjector
    implements MembersInjector<CreateConversationCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<ConversationsLocalRepository> localRepositoryProvider;

  private final Provider<ConversationsApi> conversationsApiProvider;

  public CreateConversationCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<ConversationsLocalRepository> localRepositoryProvider,
      Provider<ConversationsApi> conversationsApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.conversationsApiProvider = conversationsApiProvider;
  }

  /**
   * Plain factory over the constructor; the three provider types differ, so their order is checked
   * at compile time.
   */
  public static MembersInjector<CreateConversationCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<ConversationsLocalRepository> localRepositoryProvider,
      Provider<ConversationsApi> conversationsApiProvider) {
    return new CreateConversationCommand_MembersInjector(
        idsCacheProvider, localRepositoryProvider, conversationsApiProvider);
  }

  @Override
  public void injectMembers(CreateConversationCommand instance) {
    // All three fields are overwritten on each call, so injecting an instance again replaces its
    // dependencies with new provider values.
    instance.idsCache = idsCacheProvider.get();
    instance.localRepository = localRepositoryProvider.get();
    instance.conversationsApi = conversationsApiProvider.get();
  }

  public static void injectIdsCache(
      CreateConversationCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  /**
   * Each static method touches only its own field and leaves the others as they are.
   */
  public static void injectLocalRepository(
      CreateConversationCommand instance,
      ConversationsLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectConversationsApi(
      CreateConversationCommand instance, ConversationsApi conversationsApi) {
    instance.conversationsApi = conversationsApi;
  }
}
