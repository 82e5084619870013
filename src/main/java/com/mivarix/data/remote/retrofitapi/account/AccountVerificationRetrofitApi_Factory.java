/*
 * Supplies AccountVerificationRetrofitApi to Dagger. create stores the EndpointFactory provider,
 * and get resolves that provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.mivarix.data.remote.retrofitapi.account;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: each get() builds a new AccountVerificationRetrofitApi from whatever
 * EndpointFactory the provider returns at that moment.
 */
public final class AccountVerificationRetrofitApi_Factory implements Factory<AccountVerificationRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public AccountVerificationRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public AccountVerificationRetrofitApi get() {
    // The provider is queried on each call, so the constructor's getInternalEndpoint lookup runs
    // again for every new instance.
    return newInstance(endpointFactoryProvider.get());
  }

  public static AccountVerificationRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
    return new AccountVerificationRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * This is the direct construction path, the same one get uses.
   */
  public static AccountVerificationRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new AccountVerificationRetrofitApi(endpointFactory);
  }
}
