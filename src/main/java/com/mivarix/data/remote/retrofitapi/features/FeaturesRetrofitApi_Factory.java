/*
 * Dagger factory that creates a new FeaturesRetrofitApi on each get, resolving the EndpointFactory
 * from its provider every time.
 */
package com.mivarix.data.remote.retrofitapi.features;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeaturesRetrofitApi_Factory implements Factory<FeaturesRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public FeaturesRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public FeaturesRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static FeaturesRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new FeaturesRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Static entry that constructs the API from an EndpointFactory already in hand, without going
   * through the provider.
   */
  public static FeaturesRetrofitApi newInstance(EndpointFactory factory) {
    return new FeaturesRetrofitApi(factory);
  }
}
