/*
 * Yields an OkHttpClientFactory by passing a CustomOkHttpClientFactory, drawn from its provider,
 * through the module's provideOkHttpClientFactory. Dependents ask for the OkHttpClientFactory
 * type, and the module decides what is returned for it. get routes through the static helper,
 * which rejects null. The class itself holds only the module and the provider.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_ProvideOkHttpClientFactoryFactory
    implements Factory<OkHttpClientFactory> {
  private final RuntimeHexagonalModule module;

  private final Provider<CustomOkHttpClientFactory> okHttpClientFactoryProvider;

  public RuntimeHexagonalModule_ProvideOkHttpClientFactoryFactory(
      RuntimeHexagonalModule module,
      Provider<CustomOkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    // A new request goes to okHttpClientFactoryProvider on every get. Whether the same custom
    // factory is reused is up to that provider.
    return provideOkHttpClientFactory(module, okHttpClientFactoryProvider.get());
  }

  public static RuntimeHexagonalModule_ProvideOkHttpClientFactoryFactory create(
      RuntimeHexagonalModule module,
      Provider<CustomOkHttpClientFactory> okHttpClientFactoryProvider) {
    return new RuntimeHexagonalModule_ProvideOkHttpClientFactoryFactory(
        module, okHttpClientFactoryProvider);
  }

  public static OkHttpClientFactory provideOkHttpClientFactory(
      RuntimeHexagonalModule instance, CustomOkHttpClientFactory okHttpClientFactory) {
    // The module receives the concrete factory and returns the interface type. A null result
    // raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientFactory(okHttpClientFactory));
  }
}
