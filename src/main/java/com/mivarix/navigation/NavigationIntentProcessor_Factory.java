/*
 * Dagger factory for NavigationIntentProcessor with no dependencies; create() returns one shared
 * factory held lazily in InstanceHolder, while each get() builds a new, empty processor.
 */
package com.mivarix.navigation;

import dagger.internal.Factory;

public final class NavigationIntentProcessor_Factory implements Factory<NavigationIntentProcessor> {
  @Override
  public NavigationIntentProcessor get() {
    return newInstance();
  }

  public static NavigationIntentProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationIntentProcessor newInstance() {
    return new NavigationIntentProcessor();
  }

  private static final class InstanceHolder {
    static final NavigationIntentProcessor_Factory INSTANCE = new NavigationIntentProcessor_Factory();
  }
}
