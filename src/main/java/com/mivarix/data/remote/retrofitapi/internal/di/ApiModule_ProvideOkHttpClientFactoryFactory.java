/*
 * Binds the OkHttpClientFactory interface to a CustomOkHttpClientFactory by handing the concrete
 * factory, fetched from its provider, to ApiModule.provideOkHttpClientFactory. What get() returns
 * is the OkHttpClientFactory object itself, not an OkHttpClient. Each get() repeats the provider
 * lookup and the module call.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideOkHttpClientFactoryFactory
    implements Factory<OkHttpClientFactory> {
  private final ApiModule module;

  private final Provider<CustomOkHttpClientFactory> okHttpClientFactoryProvider;

  public ApiModule_ProvideOkHttpClientFactoryFactory(
      ApiModule module, Provider<CustomOkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    return provideOkHttpClientFactory(module, okHttpClientFactoryProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactoryFactory create(
      ApiModule module, Provider<CustomOkHttpClientFactory> okHttpClientFactoryProvider) {
    return new ApiModule_ProvideOkHttpClientFactoryFactory(module, okHttpClientFactoryProvider);
  }

  /**
   * A null from the module method is rejected by checkNotNullFromProvides with a
   * NullPointerException, for both get() and direct static callers.
   */
  public static OkHttpClientFactory provideOkHttpClientFactory(
      ApiModule instance, CustomOkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientFactory(okHttpClientFactory));
  }
}
