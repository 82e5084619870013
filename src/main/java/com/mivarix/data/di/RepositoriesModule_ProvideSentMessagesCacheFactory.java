/*
 * Dagger factory that builds a SentMessagesCache. It fetches a SentMessagesSet from its provider,
 * passes it to RepositoriesModule.provideSentMessagesCache and rejects a null result.
 */
package com.mivarix.data.di;

import com.mivarix.chat.model.chat.SentMessagesSet;
import com.mivarix.data.storage.chat.SentMessagesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSentMessagesCacheFactory implements Factory<SentMessagesCache> {
  private final RepositoriesModule module;

  private final Provider<SentMessagesSet> cacheProvider;

  public RepositoriesModule_ProvideSentMessagesCacheFactory(RepositoriesModule module,
      Provider<SentMessagesSet> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SentMessagesCache get() {
    // A new call to the set provider happens on every get, so whether calls share one set depends
    // on that provider's scope.
    return provideSentMessagesCache(module, cacheProvider.get());
  }

  public static RepositoriesModule_ProvideSentMessagesCacheFactory create(RepositoriesModule module,
      Provider<SentMessagesSet> cacheProvider) {
    return new RepositoriesModule_ProvideSentMessagesCacheFactory(module, cacheProvider);
  }

  /**
   * Static, so a caller holding the module and a set can build the cache without a factory
   * instance.
   */
  public static SentMessagesCache provideSentMessagesCache(RepositoriesModule instance,
      SentMessagesSet cache) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSentMessagesCache(cache));
  }
}
