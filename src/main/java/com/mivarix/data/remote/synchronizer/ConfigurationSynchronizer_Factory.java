/*
 * Builds ConfigurationSynchronizer instances for Dagger, taking a ConfigurationDownloader from a
 * provider and passing it to the injectable constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.ConfigurationDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationSynchronizer_Factory implements Factory<ConfigurationSynchronizer> {
  private final Provider<ConfigurationDownloader> downloaderProvider;

  public ConfigurationSynchronizer_Factory(Provider<ConfigurationDownloader> downloaderProvider) {  
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public ConfigurationSynchronizer get() {  
    // A new synchronizer is built on each call, with whatever downloader the provider returns at
    // that moment.
    return newInstance(downloaderProvider.get());
  }

  public static ConfigurationSynchronizer_Factory create(Provider<ConfigurationDownloader> downloaderProvider) {  
    return new ConfigurationSynchronizer_Factory(downloaderProvider);
  }

  /**
   * Static, so callers that hold a downloader can build a synchronizer without a factory instance.
   */
  public static ConfigurationSynchronizer newInstance(ConfigurationDownloader downloader) {
    return new ConfigurationSynchronizer(downloader);
  }
}
