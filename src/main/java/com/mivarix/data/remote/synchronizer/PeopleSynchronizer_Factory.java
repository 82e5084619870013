/*
 * Supplies PeopleSynchronizer to Dagger, resolving a PeopleDownloader from the held provider on
 * each get() and passing it to the constructor through newInstance.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.PeopleDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeopleSynchronizer_Factory implements Factory<PeopleSynchronizer> {
  private final Provider<PeopleDownloader> downloaderProvider;

  public PeopleSynchronizer_Factory(Provider<PeopleDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public PeopleSynchronizer get() {
    // Each call yields a separate synchronizer with its own empty expiry maps, so throttling is
    // not shared between instances.
    return newInstance(downloaderProvider.get());
  }

  public static PeopleSynchronizer_Factory create(Provider<PeopleDownloader> downloaderProvider) {
    return new PeopleSynchronizer_Factory(downloaderProvider);
  }

  public static PeopleSynchronizer newInstance(PeopleDownloader downloader) {
    return new PeopleSynchronizer(downloader);
  }
}
