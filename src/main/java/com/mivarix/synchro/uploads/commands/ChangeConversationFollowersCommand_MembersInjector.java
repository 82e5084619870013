/*
 * Dagger members injector for ChangeConversationFollowersCommand. It keeps a provider for the id
 * cache and one for the conversations API. injectMembers asks each provider for a value and writes
 * it into the command's package-visible field.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeConversationFollowersCommand_MembersInjector implements MembersInjector<ChangeConversationFollowersCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<ConversationsApi> conversationsApiProvider;

  public ChangeConversationFollowersCommand_MembersInjector(Provider<IdsCache> idsCacheProvider,
      Provider<ConversationsApi> conversationsApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.conversationsApiProvider = conversationsApiProvider;
  }

  /**
   * Only wraps the two providers. No value is fetched until injectMembers runs.
   */
  public static MembersInjector<ChangeConversationFollowersCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<ConversationsApi> conversationsApiProvider) {
    return new ChangeConversationFollowersCommand_MembersInjector(idsCacheProvider, conversationsApiProvider);
  }

  @Override
  public void injectMembers(ChangeConversationFollowersCommand instance) {
    // Each call asks both providers again, so sharing between commands depends on the providers'
    // scopes.
    injectIdsCache(instance, idsCacheProvider.get());
    injectConversationsApi(instance, conversationsApiProvider.get());
  }

  public static void injectIdsCache(ChangeConversationFollowersCommand instance,
      IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectConversationsApi(ChangeConversationFollowersCommand instance,
      ConversationsApi conversationsApi) {
    instance.conversationsApi = conversationsApi;
  }
}
