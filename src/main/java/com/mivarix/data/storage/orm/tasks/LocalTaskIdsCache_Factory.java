/*
 * Supplies LocalTaskIdsCache instances for dependency injection: create returns a single factory
 * kept in a lazily initialized holder class, and every get returns a new cache with its own empty
 * map.
 */
package com.mivarix.data.storage.orm.tasks;

import dagger.internal.Factory;

public final class LocalTaskIdsCache_Factory implements Factory<LocalTaskIdsCache> {
  @Override
  public LocalTaskIdsCache get() {
    return newInstance();
  }

  public static LocalTaskIdsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalTaskIdsCache newInstance() {
    return new LocalTaskIdsCache();
  }

  private static final class InstanceHolder {
    static final LocalTaskIdsCache_Factory INSTANCE = new LocalTaskIdsCache_Factory();
  }
}
