/*
 * Retrofit route that GETs features relative to the base URL in a single call, with no paging
 * parameters.
 */
package com.mivarix.data.remote.retrofitapi.features;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

interface FeaturesEndpoint {
    String ENDPOINT = "features";

    @GET(ENDPOINT)
    Call<List<FeatureResponse>> getFeatures();
}
