/*
 * Dagger factory that produces ConfigurationDownloader instances from a provider for the
 * configuration API and a provider for the configuration repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.config.ConfigurationApi;
import com.mivarix.data.storage.config.ConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationDownloader_Factory implements Factory<ConfigurationDownloader> {
  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<ConfigurationLocalRepository> localRepositoryProvider;

  public ConfigurationDownloader_Factory(
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ConfigurationLocalRepository> localRepositoryProvider) {
    this.configurationApiProvider = configurationApiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Fetches both dependencies from their providers on each call, so whether two downloaders share
   * them is decided by the providers' scopes.
   */
  @Override
  public ConfigurationDownloader get() {
    return newInstance(configurationApiProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Keeps the providers without resolving them; resolution happens in get.
   */
  public static ConfigurationDownloader_Factory create(
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ConfigurationLocalRepository> localRepositoryProvider) {
    return new ConfigurationDownloader_Factory(configurationApiProvider, localRepositoryProvider);
  }

  /**
   * Builds the downloader directly from ready dependencies, bypassing providers; get delegates
   * here as well.
   */
  public static ConfigurationDownloader newInstance(
      ConfigurationApi configurationApi, ConfigurationLocalRepository localRepository) {
    return new ConfigurationDownloader(configurationApi, localRepository);
  }
}
