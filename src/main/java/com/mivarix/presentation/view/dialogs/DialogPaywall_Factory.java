/*
 * Dagger factory for DialogPaywall. create hands back one shared factory held in a holder class,
 * while get and newInstance build a new, stateless DialogPaywall on every call.
 */
package com.mivarix.presentation.view.dialogs;

import dagger.internal.Factory;

public final class DialogPaywall_Factory implements Factory<DialogPaywall> {
  @Override
  public DialogPaywall get() {
    return newInstance();
  }

  public static DialogPaywall_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogPaywall newInstance() {
    return new DialogPaywall();
  }

  /**
   * The holder is initialized only on first access from create, which makes the shared factory
   * lazy without explicit locking.
   */
  private static final class InstanceHolder {
    static final DialogPaywall_Factory INSTANCE = new DialogPaywall_Factory();
  }
}
