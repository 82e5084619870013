/*
 * Retrofit declaration of a single GET on the config resource.
 */
package com.mivarix.data.remote.retrofitapi.config;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigurationEndpoint {

    String ENDPOINT = "config";

    @GET(ENDPOINT)
    Call<ConfigurationResponse> getConfiguration();
}
