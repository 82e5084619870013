/*
 * Supplies SubscriptionsDownloader instances to Dagger: create() wraps the api and local
 * repository providers, and each get() pulls one value from each provider and passes them, api
 * first, to newInstance, which calls the public constructor directly.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.subscriptions.SubscriptionsApi;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionsDownloader_Factory implements Factory<SubscriptionsDownloader> {
  private final Provider<SubscriptionsApi> apiProvider;

  private final Provider<SubscriptionsLocalRepository> localRepositoryProvider;

  public SubscriptionsDownloader_Factory(Provider<SubscriptionsApi> apiProvider,
      Provider<SubscriptionsLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SubscriptionsDownloader get() {
    // Both providers are queried on every call, so each new downloader gets whatever instances
    // those providers hand out, whether shared or fresh.
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  public static SubscriptionsDownloader_Factory create(Provider<SubscriptionsApi> apiProvider,
      Provider<SubscriptionsLocalRepository> localRepositoryProvider) {
    return new SubscriptionsDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  public static SubscriptionsDownloader newInstance(SubscriptionsApi api,
      SubscriptionsLocalRepository localRepository) {
    return new SubscriptionsDownloader(api, localRepository);
  }
}
