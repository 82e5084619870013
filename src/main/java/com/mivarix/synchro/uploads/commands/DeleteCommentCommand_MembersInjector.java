/*
 * Sets the comments API and ids cache fields of a DeleteCommentCommand. When injectMembers runs it
 * takes one value from each stored provider, the API first and the cache second. Each static
 * setter assigns a single package-visible field directly and can be used on its own.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteCommentCommand_MembersInjector implements MembersInjector<DeleteCommentCommand> {
  private final Provider<CommentsApi> commentsApiProvider;

  private final Provider<IdsCache> idsCacheProvider;

  public DeleteCommentCommand_MembersInjector(
      Provider<CommentsApi> commentsApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
    this.commentsApiProvider = commentsApiProvider;
    this.idsCacheProvider = idsCacheProvider;
  }

  public static MembersInjector<DeleteCommentCommand> create(
      Provider<CommentsApi> commentsApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
      return new DeleteCommentCommand_MembersInjector(commentsApiProvider, idsCacheProvider);  }

  @Override
  public void injectMembers(DeleteCommentCommand instance) {  
    // Provider values are fetched on each injection, not in the constructor, so one injector can
    // serve many commands.
    injectCommentsApi(instance, commentsApiProvider.get());  
    injectIdsCache(instance, idsCacheProvider.get());  }

  public static void injectCommentsApi(DeleteCommentCommand instance, CommentsApi commentsApi) {    instance.commentsApi = commentsApi;  }

  public static void injectIdsCache(DeleteCommentCommand instance, IdsCache idsCache) {    instance.idsCache = idsCache;  }
}
