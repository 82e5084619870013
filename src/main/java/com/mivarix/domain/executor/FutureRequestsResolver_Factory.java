/*
 * Dagger factory that builds a new FutureRequestsResolver on every get, while create always
 * returns one shared factory.
 */
package com.mivarix.domain.executor;

import dagger.internal.Factory;

public final class FutureRequestsResolver_Factory implements Factory<FutureRequestsResolver> {
  @Override
  public FutureRequestsResolver get() {
    return newInstance();
  }

  public static FutureRequestsResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FutureRequestsResolver newInstance() {
    return new FutureRequestsResolver();
  }

  /**
   * The holder idiom defers creating INSTANCE until create first touches it, relying on
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final FutureRequestsResolver_Factory INSTANCE = new FutureRequestsResolver_Factory();
  }
}
