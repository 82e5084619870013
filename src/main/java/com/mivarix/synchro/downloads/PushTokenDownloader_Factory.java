/*
 * Supplies PushTokenDownloader instances for Dagger from providers of PushRegisterApi, PushApi and
 * PushLocalRepository. get() reads all three providers on each call and hands the values to
 * newInstance in constructor order; create only wraps the providers.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushRegisterApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushTokenDownloader_Factory implements Factory<PushTokenDownloader> {
  private final Provider<PushRegisterApi> apiProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<PushLocalRepository> pushLocalRepositoryProvider;

  public PushTokenDownloader_Factory(
      Provider<PushRegisterApi> apiProvider,
      Provider<PushApi> pushApiProvider,
      Provider<PushLocalRepository> pushLocalRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.pushApiProvider = pushApiProvider;
    this.pushLocalRepositoryProvider = pushLocalRepositoryProvider;
  }

  /**
   * Each call builds a new downloader from fresh provider values.
   */
  @Override
  public PushTokenDownloader get() {
    return newInstance(
        apiProvider.get(), pushApiProvider.get(), pushLocalRepositoryProvider.get());
  }

  public static PushTokenDownloader_Factory create(
      Provider<PushRegisterApi> apiProvider,
      Provider<PushApi> pushApiProvider,
      Provider<PushLocalRepository> pushLocalRepositoryProvider) {
    return new PushTokenDownloader_Factory(
        apiProvider, pushApiProvider, pushLocalRepositoryProvider);
  }

  /**
   * Constructs the downloader directly from ready values; get() calls this after reading the
   * providers.
   */
  public static PushTokenDownloader newInstance(
      PushRegisterApi api, PushApi pushApi, PushLocalRepository pushLocalRepository) {
    return new PushTokenDownloader(api, pushApi, pushLocalRepository);
  }
}
