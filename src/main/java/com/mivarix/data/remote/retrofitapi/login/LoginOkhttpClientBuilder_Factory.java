/*
 * Dagger factory that creates a new LoginOkhttpClientBuilder on every get, each wired to the host
 * configuration repository its provider returns at that moment.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginOkhttpClientBuilder_Factory implements Factory<LoginOkhttpClientBuilder> {
  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  public LoginOkhttpClientBuilder_Factory(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
  }

  @Override
  public LoginOkhttpClientBuilder get() {
    // The provider is asked on each get rather than once in the constructor, so the repository
    // instance follows whatever scope the provider applies.
    return newInstance(hostConfigurationLocalRepositoryProvider.get());
  }

  public static LoginOkhttpClientBuilder_Factory create(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    return new LoginOkhttpClientBuilder_Factory(hostConfigurationLocalRepositoryProvider);
  }

  public static LoginOkhttpClientBuilder newInstance(
      HostConfigurationLocalRepository hostConfigurationLocalRepository) {
    return new LoginOkhttpClientBuilder(hostConfigurationLocalRepository);
  }
}
