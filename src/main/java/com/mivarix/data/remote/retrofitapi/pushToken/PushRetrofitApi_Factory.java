/*
 * Supplies PushRetrofitApi instances for dependency injection. get() pulls an EndpointFactory from
 * the provider on each call and hands it to newInstance. The static create and newInstance methods
 * let callers build the factory or the API object directly.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushRetrofitApi_Factory implements Factory<PushRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public PushRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public PushRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static PushRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
    return new PushRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static PushRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new PushRetrofitApi(endpointFactory);
  }
}
