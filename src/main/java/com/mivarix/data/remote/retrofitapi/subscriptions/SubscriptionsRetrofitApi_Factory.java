/*
 * Dagger Factory supplying SubscriptionsRetrofitApi, built from the EndpointFactory its provider
 * yields.
 */
package com.mivarix.data.remote.retrofitapi.subscriptions;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionsRetrofitApi_Factory implements Factory<SubscriptionsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public SubscriptionsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  /**
   * Fetches the EndpointFactory from the provider on each call, so every get returns a new
   * SubscriptionsRetrofitApi.
   */
  @Override
  public SubscriptionsRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  /**
   * Static entry point for wiring that wraps the given provider.
   */
  public static SubscriptionsRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new SubscriptionsRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Creates an instance directly from an EndpointFactory, without a provider.
   */
  public static SubscriptionsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new SubscriptionsRetrofitApi(endpointFactory);
  }
}
