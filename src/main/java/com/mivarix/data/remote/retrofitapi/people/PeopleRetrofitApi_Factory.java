/*
 * Dagger factory that builds PeopleRetrofitApi instances from a provided EndpointFactory.
 */
package com.mivarix.data.remote.retrofitapi.people;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeopleRetrofitApi_Factory implements Factory<PeopleRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public PeopleRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {  
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public PeopleRetrofitApi get() {  
    // Every get takes an EndpointFactory from the provider and builds a new PeopleRetrofitApi;
    // nothing is cached here.
    return newInstance(endpointFactoryProvider.get());
  }

  public static PeopleRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {  
    return new PeopleRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Builds an instance directly from a given EndpointFactory, without a provider.
   */
  public static PeopleRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new PeopleRetrofitApi(endpointFactory);
  }
}
