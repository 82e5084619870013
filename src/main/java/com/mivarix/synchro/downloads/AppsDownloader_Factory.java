/*
 * Dagger factory that builds AppsDownloader instances from a provider for the API and a provider
 * for the local repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.storage.apps.AppsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppsDownloader_Factory implements Factory<AppsDownloader> {
  private final Provider<AppsApi> apiProvider;

  private final Provider<AppsLocalRepository> localRepositoryProvider;

  public AppsDownloader_Factory(
      Provider<AppsApi> apiProvider,
      Provider<AppsLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Asks both providers again on each call, so whether instances share one API or repository
   * depends on how those providers are scoped.
   */
  @Override
  public AppsDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without calling them; nothing is resolved until get runs.
   */
  public static AppsDownloader_Factory create(
      Provider<AppsApi> apiProvider,
      Provider<AppsLocalRepository> localRepositoryProvider) {
    return new AppsDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; get also routes through
   * here.
   */
  public static AppsDownloader newInstance(AppsApi api, AppsLocalRepository localRepository) {
    return new AppsDownloader(api, localRepository);
  }
}
