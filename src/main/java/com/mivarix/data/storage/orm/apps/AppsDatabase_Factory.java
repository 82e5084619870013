/*
 * Supplies AppsDatabase instances to Dagger. The factory itself is one shared, lazily created
 * instance, but each get builds a fresh AppsDatabase with no dependencies.
 */
package com.mivarix.data.storage.orm.apps;

import dagger.internal.Factory;

public final class AppsDatabase_Factory implements Factory<AppsDatabase> {
  @Override
  public AppsDatabase get() {
    return newInstance();
  }

  public static AppsDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppsDatabase newInstance() {
    return new AppsDatabase();
  }

  private static final class InstanceHolder {
    static final AppsDatabase_Factory INSTANCE = new AppsDatabase_Factory();
  }
}
