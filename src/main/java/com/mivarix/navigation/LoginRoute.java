/*
 * Decides whether the login flow must run, and forwards route requests to the injected
 * RouteSelector.
 */
package com.mivarix.navigation;

import android.content.Context;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;

import javax.inject.Inject;

class LoginRoute {

  private final RouteSelector routeSelector;
  private final SessionLocalRepository sessionLocalRepository;
  private final DeviceAccountLocalRepository deviceAccountLocalRepository;

  @Inject
  LoginRoute(RouteSelector routeSelector,
      SessionLocalRepository sessionLocalRepository,
      DeviceAccountLocalRepository deviceAccountLocalRepository) {
    this.routeSelector = routeSelector;
    this.sessionLocalRepository = sessionLocalRepository;
    this.deviceAccountLocalRepository = deviceAccountLocalRepository;
  }

  /**
   * True when the device has no logged-in user or no stored auth info, so login is skipped only
   * when both are present.
   */
  boolean isRequired() {
    return
        !deviceAccountLocalRepository.isUserLogged() ||
        !sessionLocalRepository.existsAuthInfo();
  }

  /**
   * Hands the option, its info and the context to the selector unchanged; the choice of screen is
   * left to the selector.
   */
  void route(RouteOption routeOption, Object routeOptionInfo, Context context) {
    routeSelector.navigate(routeOption, routeOptionInfo, context);
  }
}
