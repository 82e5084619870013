/*
 * Dagger factory for UploadsDatabase, which needs no dependencies; create always returns one
 * shared factory, yet get builds a new UploadsDatabase on every call.
 */
package com.mivarix.data.storage.orm.uploads;

import dagger.internal.Factory;

public final class UploadsDatabase_Factory implements Factory<UploadsDatabase> {
  @Override
  public UploadsDatabase get() {
    return newInstance();
  }

  public static UploadsDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadsDatabase newInstance() {
    return new UploadsDatabase();
  }

  /**
   * The holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final UploadsDatabase_Factory INSTANCE = new UploadsDatabase_Factory();
  }
}
