/*
 * Dagger factory that builds a ConversationsRetrofitApi from an EndpointFactory. The
 * EndpointFactory comes from a provider that get resolves on every call, so each get constructs a
 * new API instance.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsRetrofitApi_Factory implements Factory<ConversationsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public ConversationsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public ConversationsRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static ConversationsRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new ConversationsRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Builds directly from an EndpointFactory already in hand, without going through the provider.
   */
  public static ConversationsRetrofitApi newInstance(EndpointFactory factory) {
    return new ConversationsRetrofitApi(factory);
  }
}
