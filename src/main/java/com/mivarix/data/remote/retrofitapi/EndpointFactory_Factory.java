/*
 * Lets Dagger construct EndpointFactory without reflection. create wraps the two providers, and
 * get asks each provider for a value, the client factory first, then passes both to newInstance,
 * which calls the constructor. The providers are read again on every get, so this factory never
 * holds an EndpointFactory of its own.
 */
package com.mivarix.data.remote.retrofitapi;

import com.mivarix.data.remote.connectivity.OkHttpClientFactory;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: each get() builds a new EndpointFactory from the client factory and host
 * configuration the providers return at that moment.
 */
public final class EndpointFactory_Factory implements Factory<EndpointFactory> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  public EndpointFactory_Factory(Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
  }

  @Override
  public EndpointFactory get() {
    // The arguments go in the order of the EndpointFactory constructor, and each provider call may
    // return a different object than on the previous get.
    return newInstance(okHttpClientFactoryProvider.get(), hostConfigurationLocalRepositoryProvider.get());
  }

  /**
   * This is the static entry point for the component; it only stores the providers and resolves
   * nothing until get is called.
   */
  public static EndpointFactory_Factory create(Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    return new EndpointFactory_Factory(okHttpClientFactoryProvider, hostConfigurationLocalRepositoryProvider);
  }

  /**
   * get uses this, and it can be called directly when both dependencies are already at hand,
   * skipping the providers.
   */
  public static EndpointFactory newInstance(OkHttpClientFactory okHttpClientFactory, HostConfigurationLocalRepository hostConfigurationLocalRepository) {
    return new EndpointFactory(okHttpClientFactory, hostConfigurationLocalRepository);
  }
}
