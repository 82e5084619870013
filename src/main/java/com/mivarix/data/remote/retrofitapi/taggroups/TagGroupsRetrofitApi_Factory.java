/*
 * Dagger factory that builds a TagGroupsRetrofitApi. get() asks the stored provider for an
 * EndpointFactory on every call and passes it to newInstance. create only wraps a provider in a
 * new factory.
 */
package com.mivarix.data.remote.retrofitapi.taggroups;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagGroupsRetrofitApi_Factory implements Factory<TagGroupsRetrofitApi> {
    private final Provider<EndpointFactory> endpointFactoryProvider;

    public TagGroupsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
        this.endpointFactoryProvider = endpointFactoryProvider;
    }

    @Override
    public TagGroupsRetrofitApi get() {
        // newInstance calls the constructor directly, so each get() returns a separate api
        // instance.
        return newInstance(this.endpointFactoryProvider.get());
    }

    public static TagGroupsRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
        return new TagGroupsRetrofitApi_Factory(endpointFactoryProvider);
    }

    public static TagGroupsRetrofitApi newInstance(EndpointFactory endpointFactory) {
        return new TagGroupsRetrofitApi(endpointFactory);
    }
}
