/*
 * Creates PeopleDownloader instances for Dagger from an API provider and a local repository
 * provider. get() reads both providers on each call and builds a new downloader through
 * newInstance, while create only wraps the providers.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.storage.people.PeopleLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeopleDownloader_Factory implements Factory<PeopleDownloader> {
  private final Provider<PeopleApi> apiProvider;

  private final Provider<PeopleLocalRepository> localRepositoryProvider;

  public PeopleDownloader_Factory(
      Provider<PeopleApi> apiProvider, Provider<PeopleLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PeopleDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  public static PeopleDownloader_Factory create(
      Provider<PeopleApi> apiProvider, Provider<PeopleLocalRepository> localRepositoryProvider) {
    return new PeopleDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Constructs the downloader directly from ready values; get() delegates here after reading the
   * providers.
   */
  public static PeopleDownloader newInstance(
      PeopleApi api, PeopleLocalRepository localRepository) {
    return new PeopleDownloader(api, localRepository);
  }
}
