/*
 * Dagger factory that creates MeDownloader instances from a provider for the profile API and a
 * provider for the profile repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.storage.me.MeLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeDownloader_Factory implements Factory<MeDownloader> {
  private final Provider<MeApi> apiProvider;

  private final Provider<MeLocalRepository> localRepositoryProvider;

  public MeDownloader_Factory(Provider<MeApi> apiProvider, Provider<MeLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Resolves both providers on each call, so dependency sharing depends on their scope.
   */
  @Override
  public MeDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; get is where they are resolved.
   */
  public static MeDownloader_Factory create(
      Provider<MeApi> apiProvider,
      Provider<MeLocalRepository> localRepositoryProvider) {
    return new MeDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Static construction from ready dependencies, also used by get.
   */
  public static MeDownloader newInstance(MeApi meApi, MeLocalRepository meLocalRepository) {
    return new MeDownloader(meApi, meLocalRepository);
  }
}
