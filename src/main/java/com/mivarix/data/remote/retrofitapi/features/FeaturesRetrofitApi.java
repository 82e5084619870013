/*
 * Fetches features synchronously and maps them to domain objects. Unlike the conversation API, it
 * does not throw on an HTTP error or an IOException; it logs the failure and returns an empty
 * list.
 */
package com.mivarix.data.remote.retrofitapi.features;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.domain.entities.Feature;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FeaturesRetrofitApi implements FeaturesApi {

    private final FeaturesEndpoint featuresEndpoint;

    @Inject
    public FeaturesRetrofitApi(EndpointFactory factory) {
        // Obtained with getInternalEndpoint, whereas the conversation API uses getEndpoint.
        this.featuresEndpoint = factory.getInternalEndpoint(FeaturesEndpoint.class);
    }

    @Override
    public List<Feature> get() {
        // Starts empty, so a failed request yields an empty list rather than null.
        List<Feature> list = new ArrayList<>();
        try {
            Response<List<FeatureResponse>> response = this.featuresEndpoint.getFeatures().execute();
            if (response.isSuccessful()) {
                list.addAll(FeatureResponseMapper.map(response.body()));
            } else {
                LogManager.error(this, "get", response.errorBody().string());
            }

        } catch (IOException e) {
            LogManager.error(this, "get", e.getMessage());
        }
        return list;
    }
}
