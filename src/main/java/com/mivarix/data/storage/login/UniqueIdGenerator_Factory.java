/*
 * Supplies new UniqueIdGenerator instances through a factory that is itself a single shared
 * object.
 */
package com.mivarix.data.storage.login;

import dagger.internal.Factory;

public final class UniqueIdGenerator_Factory implements Factory<UniqueIdGenerator> {
  @Override
  public UniqueIdGenerator get() {
    return newInstance();
  }

  public static UniqueIdGenerator_Factory create() {
    // The holder class creates INSTANCE once, on first use, and returns that same object to every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static UniqueIdGenerator newInstance() {
    return new UniqueIdGenerator();
  }

  private static final class InstanceHolder {
    static final UniqueIdGenerator_Factory INSTANCE = new UniqueIdGenerator_Factory();
  }
}
