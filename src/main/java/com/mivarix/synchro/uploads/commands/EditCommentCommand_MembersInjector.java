/*
 * Sets the local repository, comments API and ids cache fields of an EditCommentCommand. The
 * constructor keeps a provider for each. injectMembers takes a value from each in the order
 * repository, API, cache, and passes it to a static setter that writes the package-visible field
 * directly. The setters can also be used one at a time.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditCommentCommand_MembersInjector implements MembersInjector<EditCommentCommand> {
  private final Provider<CommentsLocalRepository> localRepositoryProvider;

  private final Provider<CommentsApi> commentsApiProvider;

  private final Provider<IdsCache> idsCacheProvider;

  public EditCommentCommand_MembersInjector(
      Provider<CommentsLocalRepository> localRepositoryProvider,
      Provider<CommentsApi> commentsApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
    this.localRepositoryProvider = localRepositoryProvider;
    this.commentsApiProvider = commentsApiProvider;
    this.idsCacheProvider = idsCacheProvider;
  }

  /**
   * Static factory whose argument order (repository, API, cache) matches the constructor but
   * differs from the field order in the command, so arguments must be passed in this order.
   */
  public static MembersInjector<EditCommentCommand> create(
      Provider<CommentsLocalRepository> localRepositoryProvider,
      Provider<CommentsApi> commentsApiProvider,
      Provider<IdsCache> idsCacheProvider) {  
      return new EditCommentCommand_MembersInjector(localRepositoryProvider, commentsApiProvider, idsCacheProvider);  }

  @Override
  public void injectMembers(EditCommentCommand instance) {  
    // All three fields must be set before execute, which reads the cache, the API and, on success,
    // the repository.
    injectLocalRepository(instance, localRepositoryProvider.get());  
    injectCommentsApi(instance, commentsApiProvider.get());  
    injectIdsCache(instance, idsCacheProvider.get());  }

  public static void injectLocalRepository(EditCommentCommand instance, CommentsLocalRepository localRepository) {    instance.localRepository = localRepository;  }

  public static void injectCommentsApi(EditCommentCommand instance, CommentsApi commentsApi) {    instance.commentsApi = commentsApi;  }

  public static void injectIdsCache(EditCommentCommand instance, IdsCache idsCache) {    instance.idsCache = idsCache;  }
}
