/*
 * Dagger factory that gets the intent processor from
 * NavigationModule.providesNavigationIntentProcessor. Each get() calls the module method again, so
 * every request yields a newly configured processor with its five translations.
 */
package com.mivarix.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidesNavigationIntentProcessorFactory implements Factory<NavigationIntentProcessor> {
  private final NavigationModule module;

  public NavigationModule_ProvidesNavigationIntentProcessorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationIntentProcessor get() {
    return providesNavigationIntentProcessor(module);
  }

  public static NavigationModule_ProvidesNavigationIntentProcessorFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesNavigationIntentProcessorFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null processor.
   */
  public static NavigationIntentProcessor providesNavigationIntentProcessor(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationIntentProcessor());
  }
}
