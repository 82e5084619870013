/*
 * Supplies SearchSynchronizer to Dagger: get() resolves a SearchDownloader from the stored
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.SearchDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchSynchronizer_Factory implements Factory<SearchSynchronizer> {
  private final Provider<SearchDownloader> searchDownloaderProvider;

  public SearchSynchronizer_Factory(Provider<SearchDownloader> searchDownloaderProvider) {
    this.searchDownloaderProvider = searchDownloaderProvider;
  }

  @Override
  public SearchSynchronizer get() {
    // Each call makes a new synchronizer; because it holds no state beyond its downloader,
    // separate instances behave alike.
    return newInstance(searchDownloaderProvider.get());
  }

  public static SearchSynchronizer_Factory create(
      Provider<SearchDownloader> searchDownloaderProvider) {
    return new SearchSynchronizer_Factory(searchDownloaderProvider);
  }

  public static SearchSynchronizer newInstance(SearchDownloader downloader) {
    return new SearchSynchronizer(downloader);
  }
}
