/*
 * Dagger factory for OrganizationsRetrofitApi: every get pulls an EndpointFactory from the
 * provider and builds a new instance, so each one holds its own lastOrganization.
 */
package com.mivarix.data.remote.retrofitapi.organizations;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganizationsRetrofitApi_Factory implements Factory<OrganizationsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public OrganizationsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public OrganizationsRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static OrganizationsRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new OrganizationsRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Shared by get; builds the api straight from an EndpointFactory already in hand.
   */
  public static OrganizationsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new OrganizationsRetrofitApi(endpointFactory);
  }
}
