/*
 * Dagger factory for LastSearchRendererBuilder: create hands out one shared factory, while get and
 * newInstance build a fresh builder on every call.
 */
package com.mivarix.presentation.search;

import dagger.internal.Factory;

public final class LastSearchRendererBuilder_Factory implements Factory<LastSearchRendererBuilder> {
  @Override
  public LastSearchRendererBuilder get() {
    return newInstance();
  }

  public static LastSearchRendererBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastSearchRendererBuilder newInstance() {
    return new LastSearchRendererBuilder();
  }

  /**
   * The holder class delays creating the shared factory until INSTANCE is first read, and relies
   * on JVM class initialization to do this only once.
   */
  private static final class InstanceHolder {
    static final LastSearchRendererBuilder_Factory INSTANCE = new LastSearchRendererBuilder_Factory();
  }
}
