/*
 * Dagger Factory that produces a new NotesRetrofitApi on every get(), pulling the EndpointFactory
 * from its provider each time.
 */
package com.mivarix.data.remote.retrofitapi.notes;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotesRetrofitApi_Factory implements Factory<NotesRetrofitApi> {
  private final Provider<EndpointFactory> endpointFactoryProvider;

  public NotesRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public NotesRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  /**
   * Wraps the provider in a factory, while newInstance builds directly from an EndpointFactory and
   * get() delegates to it.
   */
  public static NotesRetrofitApi_Factory create(
      Provider<EndpointFactory> endpointFactoryProvider) {
    return new NotesRetrofitApi_Factory(endpointFactoryProvider);
  }

  public static NotesRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new NotesRetrofitApi(endpointFactory);
  }
}
