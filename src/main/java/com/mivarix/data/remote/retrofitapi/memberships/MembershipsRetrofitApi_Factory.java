/*
 * Dagger Factory for MembershipsRetrofitApi. It holds a Provider of EndpointFactory and, on each
 * get(), takes an EndpointFactory from it and builds a MembershipsRetrofitApi through the injected
 * constructor.
 */
package com.mivarix.data.remote.retrofitapi.memberships;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipsRetrofitApi_Factory implements Factory<MembershipsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public MembershipsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {  
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public MembershipsRetrofitApi get() {  
    // Nothing is cached here, so each get() produces a fresh MembershipsRetrofitApi.
    return newInstance(endpointFactoryProvider.get());
  }

  public static MembershipsRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {  
    return new MembershipsRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an EndpointFactory.
   */
  public static MembershipsRetrofitApi newInstance(EndpointFactory endpointFactory) {  
    return new MembershipsRetrofitApi(endpointFactory);
  }
}
