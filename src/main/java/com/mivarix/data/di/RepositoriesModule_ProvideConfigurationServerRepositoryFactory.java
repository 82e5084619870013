/*
 * Supplies a ConfigurationServerRepository for Dagger by taking a ConfigurationDownloader from its
 * provider and handing it to RepositoriesModule.provideConfigurationServerRepository. The factory
 * holds only the module and the provider.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.config.ConfigurationServerRepository;
import com.mivarix.synchro.downloads.ConfigurationDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideConfigurationServerRepositoryFactory implements Factory<ConfigurationServerRepository> {
  private final RepositoriesModule module;
  /**
   * Read once per get, so every repository is built from the downloader the provider returns at
   * that moment.
   */
  private final Provider<ConfigurationDownloader> configurationDownloaderProvider;

  public RepositoriesModule_ProvideConfigurationServerRepositoryFactory(RepositoriesModule module, Provider<ConfigurationDownloader> configurationDownloaderProvider) {
    this.module = module;
    this.configurationDownloaderProvider = configurationDownloaderProvider;
  }

  @Override
  public ConfigurationServerRepository get() {
    return provideConfigurationServerRepository(module, configurationDownloaderProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it stores the module and provider unchanged.
   */
  public static RepositoriesModule_ProvideConfigurationServerRepositoryFactory create(RepositoriesModule module, Provider<ConfigurationDownloader> configurationDownloaderProvider) {
    return new RepositoriesModule_ProvideConfigurationServerRepositoryFactory(module, configurationDownloaderProvider);
  }

  public static ConfigurationServerRepository provideConfigurationServerRepository(RepositoriesModule module, ConfigurationDownloader configurationDownloader) {
    // A null returned by the module method fails here instead of being injected as the
    // configuration server repository.
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationServerRepository(configurationDownloader));
  }
}
