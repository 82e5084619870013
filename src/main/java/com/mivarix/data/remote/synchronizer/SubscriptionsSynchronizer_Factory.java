/*
 * Supplies SubscriptionsSynchronizer to Dagger: get() resolves a SubscriptionsDownloader from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.SubscriptionsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionsSynchronizer_Factory implements Factory<SubscriptionsSynchronizer> {
  private final Provider<SubscriptionsDownloader> downloaderProvider;

  public SubscriptionsSynchronizer_Factory(Provider<SubscriptionsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public SubscriptionsSynchronizer get() {
    // Each call builds a new synchronizer with its own expiry map and validTime, so throttling is
    // per instance.
    return newInstance(downloaderProvider.get());
  }

  public static SubscriptionsSynchronizer_Factory create(
      Provider<SubscriptionsDownloader> downloaderProvider) {
    return new SubscriptionsSynchronizer_Factory(downloaderProvider);
  }

  public static SubscriptionsSynchronizer newInstance(SubscriptionsDownloader downloader) {
    return new SubscriptionsSynchronizer(downloader);
  }
}
