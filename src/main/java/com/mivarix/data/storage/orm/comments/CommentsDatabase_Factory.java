/*
 * Builds CommentsDatabase for Dagger, pulling an IdsCache from the provider on each get. The
 * provider's scoping therefore decides whether instances share one cache.
 */
package com.mivarix.data.storage.orm.comments;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsDatabase_Factory implements Factory<CommentsDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  public CommentsDatabase_Factory(Provider<IdsCache> idsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
  }

  @Override
  public CommentsDatabase get() {
    return newInstance(idsCacheProvider.get());
  }

  public static CommentsDatabase_Factory create(Provider<IdsCache> idsCacheProvider) {
    return new CommentsDatabase_Factory(idsCacheProvider);
  }

  /**
   * Lets a caller build an instance directly with an IdsCache it supplies, bypassing the provider.
   */
  public static CommentsDatabase newInstance(IdsCache idsCache) {
    return new CommentsDatabase(idsCache);
  }
}
