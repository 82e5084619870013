/*
 * Dagger factory that delegates to NavigationModule.providesRouteSelector on every get(),
 * returning a newly built selector with its six checkpoints each time.
 */
package com.mivarix.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidesRouteSelectorFactory implements Factory<RouteSelector> {
  private final NavigationModule module;

  public NavigationModule_ProvidesRouteSelectorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public RouteSelector get() {
    return providesRouteSelector(module);
  }

  public static NavigationModule_ProvidesRouteSelectorFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesRouteSelectorFactory(module);
  }

  /**
   * Rejects a null result from the module method with an exception.
   */
  public static RouteSelector providesRouteSelector(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouteSelector());
  }
}
