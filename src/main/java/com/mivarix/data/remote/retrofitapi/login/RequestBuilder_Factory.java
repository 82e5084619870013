/*
 * Dagger factory that creates a new RequestBuilder on every get, passing the host configuration
 * repository fetched from its provider at that time.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestBuilder_Factory implements Factory<RequestBuilder> {
  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  public RequestBuilder_Factory(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
  }

  @Override
  public RequestBuilder get() {
    return newInstance(hostConfigurationLocalRepositoryProvider.get());
  }

  /**
   * create only wraps the provider; no RequestBuilder exists until get or newInstance is called.
   */
  public static RequestBuilder_Factory create(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    return new RequestBuilder_Factory(hostConfigurationLocalRepositoryProvider);
  }

  public static RequestBuilder newInstance(
      HostConfigurationLocalRepository hostConfigurationLocalRepository) {
    return new RequestBuilder(hostConfigurationLocalRepository);
  }
}
