/*
 * Factory for ConversationsSynchronizer. On each call, get() takes a downloader from the provider
 * and passes it to newInstance, so every get() yields a new synchronizer with its own empty expiry
 * maps. create only wraps the provider, and newInstance builds directly from a downloader already
 * in hand.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.ConversationsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsSynchronizer_Factory implements Factory<ConversationsSynchronizer> {
  private final Provider<ConversationsDownloader> downloaderProvider;

  public ConversationsSynchronizer_Factory(
      Provider<ConversationsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public ConversationsSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static ConversationsSynchronizer_Factory create(
      Provider<ConversationsDownloader> downloaderProvider) {
    return new ConversationsSynchronizer_Factory(downloaderProvider);
  }

  public static ConversationsSynchronizer newInstance(ConversationsDownloader downloader) {
    return new ConversationsSynchronizer(downloader);
  }
}
