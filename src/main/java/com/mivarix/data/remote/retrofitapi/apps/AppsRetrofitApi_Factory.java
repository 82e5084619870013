/*
 * Supplies AppsRetrofitApi instances for dependency injection. It reads an EndpointFactory from
 * the held provider on each get and passes it to the constructor.
 */
package com.mivarix.data.remote.retrofitapi.apps;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppsRetrofitApi_Factory implements Factory<AppsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public AppsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public AppsRetrofitApi get() {
    // Each call builds a new instance, and nothing is cached here.
    return newInstance(endpointFactoryProvider.get());
  }

  /**
   * create wraps a provider, while newInstance builds straight from an EndpointFactory that is
   * already resolved.
   */
  public static AppsRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
    return new AppsRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static AppsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new AppsRetrofitApi(endpointFactory);
  }
}
