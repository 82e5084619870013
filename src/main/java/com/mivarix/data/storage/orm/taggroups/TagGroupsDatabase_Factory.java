/*
 * Injection factory for TagGroupsDatabase. get() pulls an IdsCache from its provider and
 * constructs a new database each time, and newInstance does the same from a ready IdsCache.
 */
package com.mivarix.data.storage.orm.taggroups;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagGroupsDatabase_Factory implements Factory<TagGroupsDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  public TagGroupsDatabase_Factory(Provider<IdsCache> idsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
  }

  @Override
  public TagGroupsDatabase get() {
    return newInstance(idsCacheProvider.get());
  }

  public static TagGroupsDatabase_Factory create(Provider<IdsCache> idsCacheProvider) {
    return new TagGroupsDatabase_Factory(idsCacheProvider);
  }

  public static TagGroupsDatabase newInstance(IdsCache idsCache) {
    return new TagGroupsDatabase(idsCache);
  }
}
