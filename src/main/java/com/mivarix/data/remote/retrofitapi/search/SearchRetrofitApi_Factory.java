/*
 * Supplies SearchRetrofitApi instances for dependency injection. get() obtains an EndpointFactory
 * from the provider each time and builds the API through newInstance. The static create and
 * newInstance methods let callers construct the factory or the API object without going through an
 * injector.
 */
package com.mivarix.data.remote.retrofitapi.search;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRetrofitApi_Factory implements Factory<SearchRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public SearchRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public SearchRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static SearchRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
    return new SearchRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static SearchRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new SearchRetrofitApi(endpointFactory);
  }
}
