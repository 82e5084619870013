/*
 * Dagger Factory that builds a new MessagesRetrofitApi on every get(), taking the EndpointFactory
 * from the injected provider at that moment.
 */
package com.mivarix.data.remote.retrofitapi.messages;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagesRetrofitApi_Factory implements Factory<MessagesRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public MessagesRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public MessagesRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static MessagesRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new MessagesRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Builds the instance directly from an EndpointFactory; get() delegates here, so both paths
   * construct it in the same way.
   */
  public static MessagesRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new MessagesRetrofitApi(endpointFactory);
  }
}
