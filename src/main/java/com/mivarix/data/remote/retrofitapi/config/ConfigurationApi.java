package com.mivarix.data.remote.retrofitapi.config;

import com.mivarix.domain.entities.AppServerConfiguration;

/**
 * Fetches the server-side app configuration as a domain AppServerConfiguration.
 */
public interface ConfigurationApi {

    AppServerConfiguration getConfiguration();
}
