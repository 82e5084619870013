/*
 * Dagger factory for TagsRetrofitApi. get() resolves the EndpointFactory provider on each call and
 * hands the result to newInstance, while create just wraps a provider in a factory.
 */
package com.mivarix.data.remote.retrofitapi.tags;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagsRetrofitApi_Factory implements Factory<TagsRetrofitApi> {
    private final Provider<EndpointFactory> endpointFactoryProvider;

    public TagsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
        this.endpointFactoryProvider = endpointFactoryProvider;
    }

    @Override
    public TagsRetrofitApi get() {
        // No caching happens here, so every get() constructs a new TagsRetrofitApi.
        return newInstance(this.endpointFactoryProvider.get());
    }

    public static TagsRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
        return new TagsRetrofitApi_Factory(endpointFactoryProvider);
    }

    public static TagsRetrofitApi newInstance(EndpointFactory endpointFactory) {
        return new TagsRetrofitApi(endpointFactory);
    }
}
