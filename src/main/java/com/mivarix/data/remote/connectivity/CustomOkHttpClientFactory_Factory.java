/*
 * Dagger factory for CustomOkHttpClientFactory. It holds one Provider for each constructor
 * argument and resolves all three on every get(), so each call yields a new, unscoped client
 * factory. create() only wraps the providers. newInstance() skips the providers and calls the
 * constructor directly, letting callers that already hold the dependencies build one. Arguments
 * keep the constructor's order: token interceptor, server-time interceptor, then host
 * configuration.
 */
package com.mivarix.data.remote.connectivity;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomOkHttpClientFactory_Factory implements Factory<CustomOkHttpClientFactory> {
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<ServerTimeInterceptor> serverTimeInterceptorProvider;

  private final Provider<HostConfigurationLocalRepository>
      hostConfigurationLocalRepositoryProvider;

  public CustomOkHttpClientFactory_Factory(
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ServerTimeInterceptor> serverTimeInterceptorProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.serverTimeInterceptorProvider = serverTimeInterceptorProvider;
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
  }

  @Override
  public CustomOkHttpClientFactory get() {
    // Each dependency is fetched at this moment rather than once when this factory is built, so a
    // provider that returns new objects gives each client factory its own copies.
    return newInstance(tokenInterceptorProvider.get(), serverTimeInterceptorProvider.get(), hostConfigurationLocalRepositoryProvider.get());
  }

  public static CustomOkHttpClientFactory_Factory create(
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ServerTimeInterceptor> serverTimeInterceptorProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider) {
    return new CustomOkHttpClientFactory_Factory(tokenInterceptorProvider, serverTimeInterceptorProvider, hostConfigurationLocalRepositoryProvider);
  }

  public static CustomOkHttpClientFactory newInstance(TokenInterceptor tokenInterceptor, ServerTimeInterceptor serverTimeInterceptor, HostConfigurationLocalRepository hostConfigurationLocalRepository) {
    return new CustomOkHttpClientFactory(tokenInterceptor, serverTimeInterceptor, hostConfigurationLocalRepository);
  }
}
