/*
 * Supplies UsersRetrofitApi instances to Dagger by taking an EndpointFactory from a provider and
 * passing it to the injectable constructor.
 */
package com.mivarix.data.remote.retrofitapi.users;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersRetrofitApi_Factory implements Factory<UsersRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public UsersRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {  
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public UsersRetrofitApi get() {  
    // The provider is asked on each call, so every get() builds a new UsersRetrofitApi.
    return newInstance(endpointFactoryProvider.get());
  }

  public static UsersRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {  
    return new UsersRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Lets callers that already hold an EndpointFactory build the API without a provider.
   */
  public static UsersRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new UsersRetrofitApi(endpointFactory);
  }
}
