/*
 * Dagger factory for ConfigurationRetrofitApi. get() pulls an EndpointFactory from the provider
 * and constructs a new instance on every call, while the static create and newInstance methods
 * build the factory or the API directly.
 */
package com.mivarix.data.remote.retrofitapi.config;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationRetrofitApi_Factory implements Factory<ConfigurationRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public ConfigurationRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public ConfigurationRetrofitApi get() {
    // No caching here, so repeated get() calls each build a separate API object.
    return newInstance(endpointFactoryProvider.get());
  }

  public static ConfigurationRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new ConfigurationRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static ConfigurationRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new ConfigurationRetrofitApi(endpointFactory);
  }
}
