/*
 * Builds ProjectsDatabase instances for dependency injection and takes the IDs cache from a
 * provider on each request.
 */
package com.mivarix.data.storage.orm.projects;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectsDatabase_Factory implements Factory<ProjectsDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  public ProjectsDatabase_Factory(Provider<IdsCache> idsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
  }

  @Override
  public ProjectsDatabase get() {
    // Calls the provider on every get, so each call returns a new ProjectsDatabase. Whether the
    // cache instance is shared depends on the provider.
    return newInstance(idsCacheProvider.get());
  }

  public static ProjectsDatabase_Factory create(Provider<IdsCache> idsCacheProvider) {
    return new ProjectsDatabase_Factory(idsCacheProvider);
  }

  /**
   * Static path that skips the provider and takes a cache the caller already holds.
   */
  public static ProjectsDatabase newInstance(IdsCache idsCache) {
    return new ProjectsDatabase(idsCache);
  }
}
