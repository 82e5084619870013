/*
 * Builds SearchDownloader instances for Dagger: the factory holds a SearchApi provider, and each
 * get() call asks that provider for an api and passes it to newInstance, so this factory keeps no
 * downloader between calls.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.search.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDownloader_Factory implements Factory<SearchDownloader> {
  private final Provider<SearchApi> apiProvider;

  public SearchDownloader_Factory(Provider<SearchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchDownloader get() {
    return newInstance(apiProvider.get());
  }

  public static SearchDownloader_Factory create(Provider<SearchApi> apiProvider) {
    return new SearchDownloader_Factory(apiProvider);
  }

  public static SearchDownloader newInstance(SearchApi api) {
    return new SearchDownloader(api);
  }
}
