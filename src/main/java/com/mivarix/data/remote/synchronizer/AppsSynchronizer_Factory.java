/*
 * Builds AppsSynchronizer instances for Dagger from an AppsDownloader supplied by a provider.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.AppsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppsSynchronizer_Factory implements Factory<AppsSynchronizer> {
  private final Provider<AppsDownloader> downloaderProvider;

  public AppsSynchronizer_Factory(Provider<AppsDownloader> downloaderProvider) {  
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public AppsSynchronizer get() {  
    // Each call asks the provider again and returns a new synchronizer.
    return newInstance(downloaderProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newInstance builds directly from a downloader the
   * caller already has.
   */
  public static AppsSynchronizer_Factory create(Provider<AppsDownloader> downloaderProvider) {  
    return new AppsSynchronizer_Factory(downloaderProvider);
  }

  public static AppsSynchronizer newInstance(AppsDownloader downloader) {
    return new AppsSynchronizer(downloader);
  }
}
