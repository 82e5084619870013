/*
 * Provides CommentsSynchronizer instances to Dagger, taking the CommentsDownloader from a
 * provider.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.CommentsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsSynchronizer_Factory implements Factory<CommentsSynchronizer> {
  private final Provider<CommentsDownloader> downloaderProvider;

  public CommentsSynchronizer_Factory(Provider<CommentsDownloader> downloaderProvider) {  
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public CommentsSynchronizer get() {  
    // Each new synchronizer starts with empty valid-time maps, so throttling is shared only by
    // callers holding the same instance.
    return newInstance(downloaderProvider.get());
  }

  public static CommentsSynchronizer_Factory create(Provider<CommentsDownloader> downloaderProvider) {  
    return new CommentsSynchronizer_Factory(downloaderProvider);
  }

  public static CommentsSynchronizer newInstance(CommentsDownloader downloader) {
    return new CommentsSynchronizer(downloader);
  }
}
