/*
 * Dagger factory that builds a SharedPreferencesIdsCache through its no-argument constructor.
 * get() returns a new cache on every call, not a shared one.
 */
package com.mivarix.synchro.uploads.cache;

import dagger.internal.Factory;

public final class SharedPreferencesIdsCache_Factory implements Factory<SharedPreferencesIdsCache> {
  @Override public SharedPreferencesIdsCache get() {
    return newInstance();
  }

  public static SharedPreferencesIdsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPreferencesIdsCache newInstance() {
    return new SharedPreferencesIdsCache();
  }

  /**
   * The holder class creates the single factory instance lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final SharedPreferencesIdsCache_Factory INSTANCE = new SharedPreferencesIdsCache_Factory();
  }
}
