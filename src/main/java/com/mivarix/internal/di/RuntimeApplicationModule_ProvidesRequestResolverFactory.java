/*
 * Exposes a ConcurrentRequestsResolver to Dagger by passing a FutureRequestsResolver, taken from
 * its provider, into the module's providesRequestResolver. The static helper wraps that call in
 * checkNotNullFromProvides, so a null from the module becomes a NullPointerException instead of an
 * injected null.
 */
package com.mivarix.internal.di;

import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.FutureRequestsResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RuntimeApplicationModule_ProvidesRequestResolverFactory implements Factory<ConcurrentRequestsResolver> {
  private final RuntimeApplicationModule module;

  private final Provider<FutureRequestsResolver> resolverProvider;

  public RuntimeApplicationModule_ProvidesRequestResolverFactory(RuntimeApplicationModule module,
      Provider<FutureRequestsResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ConcurrentRequestsResolver get() {
    // The resolver is fetched on each call, so whether callers share one FutureRequestsResolver is
    // decided by that provider's binding.
    return providesRequestResolver(module, resolverProvider.get());
  }

  public static RuntimeApplicationModule_ProvidesRequestResolverFactory create(
      RuntimeApplicationModule module, Provider<FutureRequestsResolver> resolverProvider) {
    return new RuntimeApplicationModule_ProvidesRequestResolverFactory(module, resolverProvider);
  }

  public static ConcurrentRequestsResolver providesRequestResolver(RuntimeApplicationModule instance,
      FutureRequestsResolver resolver) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestResolver(resolver));
  }
}
