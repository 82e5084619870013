/*
 * Supplies ManagedSpaceManager objects, which need no dependencies. create() returns one shared
 * factory, but get() still builds a new manager on every call.
 */
package com.mivarix.presentation.start;

import dagger.internal.Factory;

public final class ManagedSpaceManager_Factory implements Factory<ManagedSpaceManager> {
  @Override
  public ManagedSpaceManager get() {
    return newInstance();
  }

  public static ManagedSpaceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManagedSpaceManager newInstance() {
    return new ManagedSpaceManager();
  }

  /**
   * The JVM creates INSTANCE on the first call to create(), and class initialisation runs only
   * once even across threads.
   */
  private static final class InstanceHolder {
    static final ManagedSpaceManager_Factory INSTANCE = new ManagedSpaceManager_Factory();
  }
}
