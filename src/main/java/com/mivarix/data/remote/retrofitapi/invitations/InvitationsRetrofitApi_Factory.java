/*
 * Builds InvitationsRetrofitApi instances for Dagger from an EndpointFactory provider. Each get()
 * asks the provider for an EndpointFactory and constructs a new InvitationsRetrofitApi, so each
 * instance starts with its own empty last result.
 */
package com.mivarix.data.remote.retrofitapi.invitations;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvitationsRetrofitApi_Factory implements Factory<InvitationsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public InvitationsRetrofitApi_Factory(
      Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public InvitationsRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static InvitationsRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new InvitationsRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Public static route to the package-private constructor, letting code outside this package
   * build the class.
   */
  public static InvitationsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new InvitationsRetrofitApi(endpointFactory);
  }
}
