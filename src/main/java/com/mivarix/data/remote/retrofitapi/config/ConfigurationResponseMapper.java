/*
 * Turns a config response into AppServerConfiguration, swapping a null response or null android
 * block for empty ones so missing values map to zero rather than throwing.
 */
package com.mivarix.data.remote.retrofitapi.config;

import com.mivarix.domain.entities.AppServerConfiguration;

class ConfigurationResponseMapper {

    public static AppServerConfiguration map(ConfigurationResponse configuration) {

        // A successful reply with no body reaches this method as null.
        if (configuration == null) {
            configuration = new ConfigurationResponse();
        }

        if (configuration.android == null) {
            configuration.android = new ConfigurationResponse.AndroidConfiguration();
        }

        return new AppServerConfiguration.Builder().setLastVersion(configuration.android.latest_version)
                .setMinimumVersion(configuration.android.minimum_version)
                .setAttachedFileMaxSize(configuration.asset_max_file_size).build();
    }
}
