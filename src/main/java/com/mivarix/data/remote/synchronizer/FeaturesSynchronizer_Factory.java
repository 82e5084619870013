/*
 * Factory for FeaturesSynchronizer. Each get() pulls a downloader from the provider and builds a
 * new synchronizer through newInstance. create only stores the provider in a new factory, and
 * newInstance builds directly from an existing downloader.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.FeaturesDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeaturesSynchronizer_Factory implements Factory<FeaturesSynchronizer> {
  private final Provider<FeaturesDownloader> downloaderProvider;

  public FeaturesSynchronizer_Factory(Provider<FeaturesDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public FeaturesSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static FeaturesSynchronizer_Factory create(
      Provider<FeaturesDownloader> downloaderProvider) {
    return new FeaturesSynchronizer_Factory(downloaderProvider);
  }

  public static FeaturesSynchronizer newInstance(FeaturesDownloader downloader) {
    return new FeaturesSynchronizer(downloader);
  }
}
