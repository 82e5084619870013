/*
 * Fetches the server configuration and either returns it to the caller or hands its file settings
 * to local storage.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.config.ConfigurationApi;
import com.mivarix.data.storage.config.ConfigurationLocalRepository;
import com.mivarix.domain.entities.AppServerConfiguration;

import javax.inject.Inject;

public class ConfigurationDownloader {

  private final ConfigurationApi configurationApi;
  private final ConfigurationLocalRepository localRepository;

  @Inject public ConfigurationDownloader(ConfigurationApi configurationApi, ConfigurationLocalRepository localRepository) {
    this.configurationApi = configurationApi;
    this.localRepository = localRepository;
  }

  /**
   * Returns the fetched configuration without saving any of it locally.
   */
  public AppServerConfiguration getVersionsConfiguration() {
    return configurationApi.getConfiguration();
  }

  /**
   * Returns nothing; the fetched configuration goes to the repository's file-configuration update
   * unchanged, and each call makes its own request.
   */
  public void getFileConfiguration() {
    AppServerConfiguration appServerConfiguration = configurationApi.getConfiguration();
    localRepository.updateFileConfiguration(appServerConfiguration);
  }
}
