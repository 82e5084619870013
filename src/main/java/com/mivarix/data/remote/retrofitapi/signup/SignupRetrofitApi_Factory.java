/*
 * Dagger Factory that builds SignupRetrofitApi from the EndpointFactory its provider yields.
 */
package com.mivarix.data.remote.retrofitapi.signup;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupRetrofitApi_Factory implements Factory<SignupRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public SignupRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  /**
   * Asks the provider on every call and returns a new instance each time; this class keeps no
   * cache.
   */
  @Override
  public SignupRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static SignupRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new SignupRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Builds directly from an EndpointFactory, without going through a provider.
   */
  public static SignupRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new SignupRetrofitApi(endpointFactory);
  }
}
