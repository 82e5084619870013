/*
 * Fills the four injected fields of a CreateCommentCommand: localRepository, filesLocalRepository,
 * commentsApi and idsCache. A component builds it through create or the constructor, with one
 * provider per field. injectMembers then pulls a value from each provider and assigns it directly
 * to the package-private fields. The static inject methods each set a single field from a value
 * the caller already holds.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateCommentCommand_MembersInjector
        implements MembersInjector<CreateCommentCommand> {
    private final Provider<CommentsLocalRepository> localRepositoryProvider;

    private final Provider<FilesLocalRepository> filesLocalRepositoryProvider;

    private final Provider<CommentsApi> commentsApiProvider;

    private final Provider<IdsCache> idsCacheProvider;

    /**
     * Parameter order matters for create and this constructor, but all four provider types differ,
     * so a swapped argument fails to compile.
     */
    public CreateCommentCommand_MembersInjector(
        Provider<CommentsLocalRepository> localRepositoryProvider,
        Provider<FilesLocalRepository> filesLocalRepositoryProvider,
        Provider<CommentsApi> commentsApiProvider,
        Provider<IdsCache> idsCacheProvider) {
      this.localRepositoryProvider = localRepositoryProvider;
      this.filesLocalRepositoryProvider = filesLocalRepositoryProvider;
      this.commentsApiProvider = commentsApiProvider;
      this.idsCacheProvider = idsCacheProvider;
    }

    public static MembersInjector<CreateCommentCommand> create(
        Provider<CommentsLocalRepository> localRepositoryProvider,
        Provider<FilesLocalRepository> filesLocalRepositoryProvider,
        Provider<CommentsApi> commentsApiProvider,
        Provider<IdsCache> idsCacheProvider) {
      return new CreateCommentCommand_MembersInjector(
          localRepositoryProvider,
          filesLocalRepositoryProvider,
          commentsApiProvider,
          idsCacheProvider);
    }

  @Override
  public void injectMembers(CreateCommentCommand instance) {
    // Each provider is queried on every call, so whether instances are shared depends on the
    // provider, not on this class.
    instance.localRepository = localRepositoryProvider.get();
    instance.filesLocalRepository = filesLocalRepositoryProvider.get();
    instance.commentsApi = commentsApiProvider.get();
    instance.idsCache = idsCacheProvider.get();
  }

  /**
   * The static methods let a caller set each field separately, without providers.
   */
  public static void injectLocalRepository(
      CreateCommentCommand instance, CommentsLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectFilesLocalRepository(
      CreateCommentCommand instance, FilesLocalRepository filesLocalRepository) {
    instance.filesLocalRepository = filesLocalRepository;
  }

  public static void injectCommentsApi(
      CreateCommentCommand instance, CommentsApi commentsApi) {
    instance.commentsApi = commentsApi;
  }

  public static void injectIdsCache(
      CreateCommentCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }
}
