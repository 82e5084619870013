/*
 * Dagger factory for KeyboardDisplayer, which takes no dependencies: create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance build a new
 * KeyboardDisplayer on each call.
 */
package com.mivarix.presentation.utils;

import dagger.internal.Factory;

public final class KeyboardDisplayer_Factory implements Factory<KeyboardDisplayer> {
  @Override
  public KeyboardDisplayer get() {
    return newInstance();
  }

  public static KeyboardDisplayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardDisplayer newInstance() {
    return new KeyboardDisplayer();
  }

  private static final class InstanceHolder {
    private static final KeyboardDisplayer_Factory INSTANCE = new KeyboardDisplayer_Factory();
  }
}
