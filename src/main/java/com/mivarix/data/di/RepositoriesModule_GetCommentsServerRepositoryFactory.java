/*
 * Supplies a CommentsServerRepository for Dagger by taking a CommentsDownloader from its provider
 * and handing it to RepositoriesModule.getCommentsServerRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.synchro.downloads.CommentsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_GetCommentsServerRepositoryFactory implements Factory<CommentsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Asked again on every get, so this factory keeps no downloader or repository of its own.
   */
  private final Provider<CommentsDownloader> downloaderProvider;

  public RepositoriesModule_GetCommentsServerRepositoryFactory(RepositoriesModule module, Provider<CommentsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public CommentsServerRepository get() {
    return getCommentsServerRepository(module, downloaderProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it only wraps the two arguments.
   */
  public static RepositoriesModule_GetCommentsServerRepositoryFactory create(RepositoriesModule module, Provider<CommentsDownloader> downloaderProvider) {
    return new RepositoriesModule_GetCommentsServerRepositoryFactory(module, downloaderProvider);
  }

  public static CommentsServerRepository getCommentsServerRepository(RepositoriesModule module, CommentsDownloader downloader) {
    // A null returned by the module method fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.getCommentsServerRepository(downloader));
  }
}
