/*
 * Dagger factory for LoginOkhttpApi that pulls a client builder and a request builder from its two
 * providers each time get is called, so every get builds a new LoginOkhttpApi.
 */
package com.mivarix.data.remote.retrofitapi.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginOkhttpApi_Factory implements Factory<LoginOkhttpApi> {
  private final Provider<LoginOkhttpClientBuilder> clientBuilderProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  public LoginOkhttpApi_Factory(Provider<LoginOkhttpClientBuilder> clientBuilderProvider,
      Provider<RequestBuilder> requestBuilderProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public LoginOkhttpApi get() {
    return newInstance(clientBuilderProvider.get(), requestBuilderProvider.get());
  }

  public static LoginOkhttpApi_Factory create(Provider<LoginOkhttpClientBuilder> clientBuilderProvider,
      Provider<RequestBuilder> requestBuilderProvider) {
    return new LoginOkhttpApi_Factory(clientBuilderProvider, requestBuilderProvider);
  }

  /**
   * requestBuilder is typed Object and cast back to RequestBuilder, so passing any other type
   * fails at runtime with ClassCastException.
   */
  public static LoginOkhttpApi newInstance(LoginOkhttpClientBuilder clientBuilder,
      Object requestBuilder) {
    return new LoginOkhttpApi(clientBuilder, (RequestBuilder) requestBuilder);
  }
}
