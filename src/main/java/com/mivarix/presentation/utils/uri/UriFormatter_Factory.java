/*
 * Dagger factory: get() builds a new UriFormatter each call, while create() returns one shared
 * factory instance.
 */
package com.mivarix.presentation.utils.uri;

import dagger.internal.Factory;

public final class UriFormatter_Factory implements Factory<UriFormatter> {
  @Override
  public UriFormatter get() {
    return newInstance();
  }

  public static UriFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriFormatter newInstance() {
    return new UriFormatter();
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    static final UriFormatter_Factory INSTANCE = new UriFormatter_Factory();
  }
}
