/*
 * Dagger factory that creates FeaturesDownloader instances from a provider for the features API
 * and a provider for the features repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.features.FeaturesApi;
import com.mivarix.data.storage.features.FeaturesLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeaturesDownloader_Factory implements Factory<FeaturesDownloader> {
  private final Provider<FeaturesApi> apiProvider;

  private final Provider<FeaturesLocalRepository> localRepositoryProvider;

  public FeaturesDownloader_Factory(
      Provider<FeaturesApi> apiProvider,
      Provider<FeaturesLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Each call pulls from both providers, so any sharing of dependencies comes from their scoping.
   */
  @Override
  public FeaturesDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Stores the providers and defers resolving them to get.
   */
  public static FeaturesDownloader_Factory create(
      Provider<FeaturesApi> apiProvider,
      Provider<FeaturesLocalRepository> localRepositoryProvider) {
    return new FeaturesDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Direct constructor path for ready dependencies; get also builds through it.
   */
  public static FeaturesDownloader newInstance(FeaturesApi api, FeaturesLocalRepository localRepository) {
    return new FeaturesDownloader(api, localRepository);
  }
}
