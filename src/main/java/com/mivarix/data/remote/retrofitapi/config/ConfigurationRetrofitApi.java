/*
 * Fetches the app configuration with one synchronous call. An HTTP error or IOException does not
 * propagate; it is replaced by an empty response whose size and version numbers are all zero. Both
 * the real reply and the fallback go through ConfigurationResponseMapper, which also covers a
 * successful reply with a null body.
 */
package com.mivarix.data.remote.retrofitapi.config;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.domain.entities.AppServerConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class ConfigurationRetrofitApi implements ConfigurationApi {

    private ConfigurationEndpoint configurationEndpoint;

    @Inject
    public ConfigurationRetrofitApi(EndpointFactory endpointFactory) {
        // Obtained through getInternalEndpoint, unlike the comments endpoint, which uses
        // getEndpoint.
        configurationEndpoint = endpointFactory.getInternalEndpoint(ConfigurationEndpoint.class);
    }

    @Override
    public AppServerConfiguration getConfiguration() {
        ConfigurationResponse configurationResponse;
        try {
            Response<ConfigurationResponse> response = configurationEndpoint.getConfiguration().execute();
            if (response.isSuccessful()) {
                configurationResponse = response.body();
            } else {
                configurationResponse = getAndroidDefaultConfigurationResponse();
            }
        } catch (IOException e) {
            configurationResponse = getAndroidDefaultConfigurationResponse();
        }

        return ConfigurationResponseMapper.map(configurationResponse);
    }

    /**
     * Fills the android block so every number reads as zero, the same result the mapper gives for
     * a null response.
     */
    private ConfigurationResponse getAndroidDefaultConfigurationResponse() {
        ConfigurationResponse configurationResponse = new ConfigurationResponse();
        configurationResponse.android = new ConfigurationResponse.AndroidConfiguration();
        return configurationResponse;
    }
}
