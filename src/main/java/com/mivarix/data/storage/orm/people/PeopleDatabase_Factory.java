/*
 * Dagger factory for PeopleDatabase: get() fetches an IdsCache from the provider on every call and
 * passes it to newInstance, which calls the package-private constructor, so each get() returns a
 * new PeopleDatabase.
 */
package com.mivarix.data.storage.orm.people;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeopleDatabase_Factory implements Factory<PeopleDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  public PeopleDatabase_Factory(Provider<IdsCache> idsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
  }

  @Override
  public PeopleDatabase get() {
    return newInstance(idsCacheProvider.get());
  }

  public static PeopleDatabase_Factory create(Provider<IdsCache> idsCacheProvider) {
    return new PeopleDatabase_Factory(idsCacheProvider);
  }

  public static PeopleDatabase newInstance(IdsCache idsCache) {
    return new PeopleDatabase(idsCache);
  }
}
