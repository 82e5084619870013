/*
 * Supplies ChannelsRetrofitApi instances for dependency injection. It reads an EndpointFactory
 * from the held provider on each get and passes it to the constructor.
 */
package com.mivarix.data.remote.retrofitapi.channels;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelsRetrofitApi_Factory implements Factory<ChannelsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public ChannelsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public ChannelsRetrofitApi get() {
    // Each call builds a new instance, and nothing is cached here.
    return newInstance(endpointFactoryProvider.get());
  }

  /**
   * create wraps a provider, while newInstance builds straight from an EndpointFactory that is
   * already resolved.
   */
  public static ChannelsRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
    return new ChannelsRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static ChannelsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new ChannelsRetrofitApi(endpointFactory);
  }
}
