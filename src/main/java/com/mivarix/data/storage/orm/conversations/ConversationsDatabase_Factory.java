package com.mivarix.data.storage.orm.conversations;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ConversationsDatabase instances for Dagger. get() asks the provider for an IdsCache on
 * every call and passes it to newInstance, so each call returns a new database object around that
 * cache.
 */
public final class ConversationsDatabase_Factory
    implements Factory<ConversationsDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  public ConversationsDatabase_Factory(final Provider<IdsCache> idsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
  }

  @Override
  public ConversationsDatabase get() {
    return newInstance(idsCacheProvider.get());
  }

  public static ConversationsDatabase_Factory create(final Provider<IdsCache> idsCacheProvider) {
    return new ConversationsDatabase_Factory(idsCacheProvider);
  }

  public static ConversationsDatabase newInstance(final IdsCache idsCache) {
    return new ConversationsDatabase(idsCache);
  }
}
