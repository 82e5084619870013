/*
 * Supplies MeDatabase instances for dependency injection. create always returns one shared
 * factory, held in a lazily initialised holder class. Each get call builds a new MeDatabase.
 */
package com.mivarix.data.storage.orm.me;

import dagger.internal.Factory;

public final class MeDatabase_Factory implements Factory<MeDatabase> {
  @Override
  public MeDatabase get() {
    return newInstance();
  }

  public static MeDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeDatabase newInstance() {
    return new MeDatabase();
  }

  private static final class InstanceHolder {
    static final MeDatabase_Factory INSTANCE = new MeDatabase_Factory();
  }
}
