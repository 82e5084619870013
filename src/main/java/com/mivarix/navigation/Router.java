/*
 * execute stores a navigation as the pending command and runs it only when no login, onboarding or
 * update gate is required. Otherwise the first required gate is routed instead. resume re-runs the
 * stored command with a route option and info that last for that single pass.
 */
package com.mivarix.navigation;

import android.content.Context;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.SignupEmailLinkFollowedEvent;

import javax.inject.Inject;

class Router {

  private final LoginRoute loginRoute;
  private final OnboardingRoute onboardingRoute;
  private final UpdateRoute updateRoute;
  private TrackingManager trackingManager;
  private Object routeOptionInfo;
  private RouteOption routeOption;
  private Navigation command;

  @Inject Router(LoginRoute loginRoute, OnboardingRoute onboardingRoute, UpdateRoute updateRoute,
      TrackingManager trackingManager) {
    this.loginRoute = loginRoute;
    this.onboardingRoute = onboardingRoute;
    this.updateRoute = updateRoute;
    this.trackingManager = trackingManager;
    this.routeOption = RouteOption.DEFAULT;
    // Until execute is given a navigation, resume retries the dashboard.
    this.command = new DashboardNavigation();
  }

  void resume(RouteOption routeOption, Context context, Object info) {
    routeOptionInfo = info;
    this.routeOption = routeOption;
    execute(command, context);
  }

  void execute(Navigation navigation, Context context) {
    command = navigation;
    // Profile creation bypasses every gate, and it sends a SignupEmailLinkFollowedEvent after
    // navigating.
    if (command instanceof CreateProfileNavigation) {
      command.navigate(context);
      trackingManager.sendEvent(new SignupEmailLinkFollowedEvent());
    } else if (loginRoute.isRequired()) {
      loginRoute.route(routeOption, routeOptionInfo, context);
    } else if (onboardingRoute.isRequired()) {
      onboardingRoute.route(context);
    } else if (updateRoute.isRequired()) {
      updateRoute.route(context);
    } else {
      command.navigate(context);
    }
    // The option and info are cleared after every pass. For example, resume(SIGN_UP, ctx, true)
    // while login is required routes login with SIGN_UP and true, and then the next execute sees
    // DEFAULT and null.
    cleanRouteIterationInfo();
  }

  private void cleanRouteIterationInfo() {
    routeOptionInfo = null;
    routeOption = RouteOption.DEFAULT;
  }
}
