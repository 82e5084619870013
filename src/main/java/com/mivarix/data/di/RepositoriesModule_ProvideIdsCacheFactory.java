/*
 * Exposes a SharedPreferencesIdsCache as the IdsCache type by passing the provider's instance
 * through RepositoriesModule.provideIdsCache and rejecting null.
 */
package com.mivarix.data.di;

import com.mivarix.synchro.uploads.cache.IdsCache;
import com.mivarix.synchro.uploads.cache.SharedPreferencesIdsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideIdsCacheFactory implements Factory<IdsCache> {
  private final RepositoriesModule module;
  /**
   * Supplies the concrete cache and is asked once per get().
   */
  private final Provider<SharedPreferencesIdsCache> cacheProvider;

  public RepositoriesModule_ProvideIdsCacheFactory(RepositoriesModule module, Provider<SharedPreferencesIdsCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IdsCache get() {
    // Nothing is cached here: each call fetches a new reference from the cache provider and runs
    // the module method again.
    return provideIdsCache(module, cacheProvider.get());
  }

  public static RepositoriesModule_ProvideIdsCacheFactory create(RepositoriesModule module, Provider<SharedPreferencesIdsCache> cacheProvider) {
    return new RepositoriesModule_ProvideIdsCacheFactory(module, cacheProvider);
  }

  /**
   * A null from the module ends in a NullPointerException; any other value is returned unchanged.
   */
  public static IdsCache provideIdsCache(RepositoriesModule module, SharedPreferencesIdsCache cache) {
    return Preconditions.checkNotNullFromProvides(module.provideIdsCache(cache));
  }
}
