/*
 * Factory for LeakRegister. create returns a single shared factory, built lazily by the holder
 * idiom, while get and newInstance construct a new LeakRegister each time.
 */
package com.mivarix.instrumentation.leakregister;

import dagger.internal.Factory;

public final class LeakRegister_Factory implements Factory<LeakRegister> {
  @Override
  public LeakRegister get() {
    return newInstance();
  }

  public static LeakRegister_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeakRegister newInstance() {
    return new LeakRegister();
  }

  private static final class InstanceHolder {
    private static final LeakRegister_Factory INSTANCE = new LeakRegister_Factory();
  }
}
