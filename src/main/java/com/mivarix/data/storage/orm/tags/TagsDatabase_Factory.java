/*
 * Injection factory for TagsDatabase. Each get() takes an IdsCache from the provider and builds a
 * new database, and newInstance does so from a given IdsCache.
 */
package com.mivarix.data.storage.orm.tags;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagsDatabase_Factory implements Factory<TagsDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  public TagsDatabase_Factory(Provider<IdsCache> idsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
  }

  @Override
  public TagsDatabase get() {
    return newInstance(idsCacheProvider.get());
  }

  public static TagsDatabase_Factory create(Provider<IdsCache> idsCacheProvider) {
    return new TagsDatabase_Factory(idsCacheProvider);
  }

  public static TagsDatabase newInstance(IdsCache idsCache) {
    return new TagsDatabase(idsCache);
  }
}
