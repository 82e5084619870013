/*
 * Factory for MeSynchronizer. Each get() takes a downloader from the provider and builds a new
 * synchronizer through newInstance, so the new instance starts with no cached Me. create wraps the
 * provider, and newInstance builds from a given downloader.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.MeDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeSynchronizer_Factory implements Factory<MeSynchronizer> {
  private final Provider<MeDownloader> downloaderProvider;

  public MeSynchronizer_Factory(Provider<MeDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public MeSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static MeSynchronizer_Factory create(Provider<MeDownloader> downloaderProvider) {
    return new MeSynchronizer_Factory(downloaderProvider);
  }

  public static MeSynchronizer newInstance(MeDownloader downloader) {
    return new MeSynchronizer(downloader);
  }
}
