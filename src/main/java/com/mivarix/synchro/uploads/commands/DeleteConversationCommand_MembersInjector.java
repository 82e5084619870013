/*
 * Supplies a DeleteConversationCommand with its conversations API and ids cache. The constructor
 * keeps one provider for each. injectMembers takes a value from the API provider and then from the
 * cache provider, passing each to a static setter that writes the field directly.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteConversationCommand_MembersInjector implements MembersInjector<DeleteConversationCommand> {
  private final Provider<ConversationsApi> conversationsApiProvider;

  private final Provider<IdsCache> idsCacheProvider;

  public DeleteConversationCommand_MembersInjector(
      Provider<ConversationsApi> conversationsApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
    this.conversationsApiProvider = conversationsApiProvider;
    this.idsCacheProvider = idsCacheProvider;
  }

  /**
   * Factory form of the constructor, with the same argument order, API provider before cache
   * provider, which callers must match.
   */
  public static MembersInjector<DeleteConversationCommand> create(
      Provider<ConversationsApi> conversationsApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
      return new DeleteConversationCommand_MembersInjector(conversationsApiProvider, idsCacheProvider);  }

  @Override
  public void injectMembers(DeleteConversationCommand instance) {  
    injectConversationsApi(instance, conversationsApiProvider.get());  
    injectIdsCache(instance, idsCacheProvider.get());  }

  public static void injectConversationsApi(DeleteConversationCommand instance, ConversationsApi conversationsApi) {    instance.conversationsApi = conversationsApi;  }

  public static void injectIdsCache(DeleteConversationCommand instance, IdsCache idsCache) {    instance.idsCache = idsCache;  }
}
