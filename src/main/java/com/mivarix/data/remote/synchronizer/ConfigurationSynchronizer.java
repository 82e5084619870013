/*
 * Serves server configuration by delegating to ConfigurationDownloader. The versions configuration
 * is fetched synchronously and returned, while the file configuration is fetched only when a
 * returned Runnable is run.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.config.ConfigurationServerRepository;
import com.mivarix.domain.entities.AppServerConfiguration;
import com.mivarix.synchro.downloads.ConfigurationDownloader;

import javax.inject.Inject;

public class ConfigurationSynchronizer implements ConfigurationServerRepository {

  private final ConfigurationDownloader downloader;

  @Inject
  public ConfigurationSynchronizer(ConfigurationDownloader appDownloader) {
    this.downloader = appDownloader;
  }

  @Override
  public AppServerConfiguration getVersionsConfiguration() {
    return downloader.getVersionsConfiguration();
  }

  @Override
  public Runnable getDeferredConfiguration() {
    // The Runnable calls getFileConfiguration, a different download from getVersionsConfiguration,
    // each time it is run.
    return new Runnable() {
      @Override
      public void run() {
        downloader.getFileConfiguration();
      }
    };
  }

}
