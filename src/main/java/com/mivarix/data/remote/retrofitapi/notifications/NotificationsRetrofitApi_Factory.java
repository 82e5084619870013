/*
 * Dagger factory for NotificationsRetrofitApi: get asks the provider for an EndpointFactory each
 * time and builds a new instance, so nothing is cached here.
 */
package com.mivarix.data.remote.retrofitapi.notifications;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsRetrofitApi_Factory implements Factory<NotificationsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public NotificationsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public NotificationsRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static NotificationsRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new NotificationsRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Shared by get; builds the api straight from an EndpointFactory already in hand.
   */
  public static NotificationsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new NotificationsRetrofitApi(endpointFactory);
  }
}
