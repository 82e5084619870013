/*
 * Dagger Factory for MeRetrofitApi. It holds a Provider of EndpointFactory and, on each get(),
 * takes an EndpointFactory from it and builds a MeRetrofitApi through the injected constructor.
 */
package com.mivarix.data.remote.retrofitapi.me;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeRetrofitApi_Factory implements Factory<MeRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public MeRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {  
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public MeRetrofitApi get() {  
    // Nothing is cached here, so each get() produces a fresh MeRetrofitApi.
    return newInstance(endpointFactoryProvider.get());
  }

  public static MeRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {  
    return new MeRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an EndpointFactory.
   */
  public static MeRetrofitApi newInstance(EndpointFactory endpointFactory) {  
    return new MeRetrofitApi(endpointFactory);
  }
}
