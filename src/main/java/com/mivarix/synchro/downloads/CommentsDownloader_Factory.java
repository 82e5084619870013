/*
 * Dagger factory that creates CommentsDownloader instances from a provider for the comments API
 * and a provider for the comments repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.storage.comments.CommentsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsDownloader_Factory implements Factory<CommentsDownloader> {
  private final Provider<CommentsApi> commentsApiProvider;

  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  public CommentsDownloader_Factory(
      Provider<CommentsApi> commentsApiProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider) {
    this.commentsApiProvider = commentsApiProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
  }

  /**
   * Each call pulls a value from both providers, so sharing between instances depends on provider
   * scoping, not on this class.
   */
  @Override
  public CommentsDownloader get() {
    return newInstance(commentsApiProvider.get(), commentsLocalRepositoryProvider.get());
  }

  /**
   * Only stores the providers; they are first asked for values when get is called.
   */
  public static CommentsDownloader_Factory create(
      Provider<CommentsApi> commentsApiProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider) {
    return new CommentsDownloader_Factory(commentsApiProvider, commentsLocalRepositoryProvider);
  }

  /**
   * Static constructor path for callers holding ready dependencies, and the one get uses
   * internally.
   */
  public static CommentsDownloader newInstance(
      CommentsApi commentsApi, CommentsLocalRepository commentsLocalRepository) {
    return new CommentsDownloader(commentsApi, commentsLocalRepository);
  }
}
