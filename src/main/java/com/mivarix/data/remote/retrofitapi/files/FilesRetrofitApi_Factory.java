/*
 * Supplies FilesRetrofitApi instances for Dagger: get asks the EndpointFactory provider on every
 * call and passes the result to newInstance, so each call builds a new FilesRetrofitApi.
 */
package com.mivarix.data.remote.retrofitapi.files;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilesRetrofitApi_Factory implements Factory<FilesRetrofitApi> {

  private final Provider<EndpointFactory> endpointFactoryProvider;

  public FilesRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
    this.endpointFactoryProvider = endpointFactoryProvider;
  }

  @Override
  public FilesRetrofitApi get() {
    return newInstance(endpointFactoryProvider.get());
  }

  public static FilesRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
    return new FilesRetrofitApi_Factory(endpointFactoryProvider);
  }

  /**
   * Also builds an instance directly from an existing EndpointFactory.
   */
  public static FilesRetrofitApi newInstance(EndpointFactory endpointFactory) {
    return new FilesRetrofitApi(endpointFactory);
  }
}
