/*
 * Builds Router instances from four providers. Every get call fetches all four dependencies at
 * once, and none of them is wrapped as a Lazy.
 */
package com.mivarix.navigation;

import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Router_Factory implements Factory<Router> {
  private final Provider<LoginRoute> loginRouteProvider;

  private final Provider<OnboardingRoute> onboardingRouteProvider;

  private final Provider<UpdateRoute> updateRouteProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public Router_Factory(
      Provider<LoginRoute> loginRouteProvider,
      Provider<OnboardingRoute> onboardingRouteProvider,
      Provider<UpdateRoute> updateRouteProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.loginRouteProvider = loginRouteProvider;
    this.onboardingRouteProvider = onboardingRouteProvider;
    this.updateRouteProvider = updateRouteProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public Router get() {
    // The providers are queried in constructor order: login, onboarding, update, then tracking.
    return newInstance(
        loginRouteProvider.get(),
        onboardingRouteProvider.get(),
        updateRouteProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get is called.
   */
  public static Router_Factory create(
      Provider<LoginRoute> loginRouteProvider,
      Provider<OnboardingRoute> onboardingRouteProvider,
      Provider<UpdateRoute> updateRouteProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new Router_Factory(
        loginRouteProvider, onboardingRouteProvider, updateRouteProvider, trackingManagerProvider);
  }

  /**
   * The three route parameters are typed Object and cast back. Passing anything other than a
   * LoginRoute, an OnboardingRoute and an UpdateRoute, in that order, throws ClassCastException.
   */
  public static Router newInstance(
      Object loginRoute,
      Object onboardingRoute,
      Object updateRoute,
      TrackingManager trackingManager) {
    return new Router((LoginRoute) loginRoute, (OnboardingRoute) onboardingRoute,
        (UpdateRoute) updateRoute, trackingManager);
  }
}
