/*
 * Dagger factory for OrganizationsDatabase: get() fetches an IdsCache from the provider on every
 * call and passes it to newInstance, which calls the package-private constructor, so each get()
 * returns a new OrganizationsDatabase.
 */
package com.mivarix.data.storage.orm.organizations;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganizationsDatabase_Factory implements Factory<OrganizationsDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  public OrganizationsDatabase_Factory(Provider<IdsCache> idsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
  }

  @Override
  public OrganizationsDatabase get() {
    return newInstance(idsCacheProvider.get());
  }

  public static OrganizationsDatabase_Factory create(Provider<IdsCache> idsCacheProvider) {
    return new OrganizationsDatabase_Factory(idsCacheProvider);
  }

  public static OrganizationsDatabase newInstance(IdsCache idsCache) {
    return new OrganizationsDatabase(idsCache);
  }
}
