/*
 * Dagger factory for CommentsRetrofitApi. get() pulls an EndpointFactory from the provider and
 * builds a new instance on every call, and newInstance runs the same construction without a
 * provider.
 */
package com.mivarix.data.remote.retrofitapi.comments;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsRetrofitApi_Factory implements Factory<CommentsRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public CommentsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public CommentsRetrofitApi get() {
    // Nothing is cached, so each call yields a separate instance with its own lastComment.
    return newInstance(endpointFactoryProvider.get());
  }

  public static CommentsRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new CommentsRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static CommentsRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new CommentsRetrofitApi(endpointFactory);
  }
}
