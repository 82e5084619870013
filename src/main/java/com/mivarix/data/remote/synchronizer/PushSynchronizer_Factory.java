/*
 * Supplies PushSynchronizer to Dagger by resolving a PushTokenDownloader from the held provider in
 * get() and handing it to newInstance.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.PushTokenDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushSynchronizer_Factory implements Factory<PushSynchronizer> {
  private final Provider<PushTokenDownloader> downloaderProvider;

  public PushSynchronizer_Factory(Provider<PushTokenDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public PushSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  /**
   * Wraps the provider in a new factory; no downloader is resolved until get() runs.
   */
  public static PushSynchronizer_Factory create(
      Provider<PushTokenDownloader> downloaderProvider) {
    return new PushSynchronizer_Factory(downloaderProvider);
  }

  public static PushSynchronizer newInstance(PushTokenDownloader downloader) {
    return new PushSynchronizer(downloader);
  }
}
