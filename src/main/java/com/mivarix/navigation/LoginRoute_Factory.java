/*
 * Dagger factory for LoginRoute built from three providers. No instance is cached here: each get()
 * resolves every provider again and constructs a new LoginRoute. The static create and newInstance
 * methods give the two ways in, one from providers and one from ready values.
 */
package com.mivarix.navigation;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRoute_Factory implements Factory<LoginRoute> {
  /**
   * The providers themselves are stored, not their values, so resolution is deferred until get().
   */
  private final Provider<RouteSelector> routeSelectorProvider;
  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;
  private final Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider;

  public LoginRoute_Factory(Provider<RouteSelector> routeSelectorProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider) {
    this.routeSelectorProvider = routeSelectorProvider;
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.deviceAccountLocalRepositoryProvider = deviceAccountLocalRepositoryProvider;
  }

  /**
   * Resolves the providers in constructor order (selector, session repository, device account
   * repository) at call time.
   */
  @Override
  public LoginRoute get() {
    return newInstance(
        routeSelectorProvider.get(),
        sessionLocalRepositoryProvider.get(),
        deviceAccountLocalRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get() is called.
   */
  public static LoginRoute_Factory create(
      Provider<RouteSelector> routeSelectorProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider) {
    return new LoginRoute_Factory(
        routeSelectorProvider, sessionLocalRepositoryProvider, deviceAccountLocalRepositoryProvider);
  }

  /**
   * Builds directly from ready dependencies without providers; the package-private LoginRoute
   * constructor is reachable because this factory is in the same package.
   */
  public static LoginRoute newInstance(
      RouteSelector routeSelector,
      SessionLocalRepository sessionLocalRepository,
      DeviceAccountLocalRepository deviceAccountLocalRepository) {
    return new LoginRoute(routeSelector, sessionLocalRepository, deviceAccountLocalRepository);
  }
}
