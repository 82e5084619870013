/*
 * Forwards the tour's sign-up and login choices to Navigator. It passes the activity it was built
 * with as the source and the custom-host flag unchanged.
 */
package com.mivarix.presentation.tour;

import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;

import javax.inject.Inject;

public class TourPresenter {

  private Navigator navigator;
  private TourActivity tourActivity;

  /**
   * Package-private, so only code in this package, such as the factory, can construct it.
   */
  @Inject TourPresenter(Navigator navigator, TourActivity tourActivity) {
    this.navigator = navigator;
    this.tourActivity = tourActivity;
  }

  void navigateToSignup(boolean showChangedHost) {
    navigator.resumeNavigation(RouteOption.SIGN_UP, tourActivity, showChangedHost);
  }

  void navigateToLogin(boolean showChangedHost) {
    navigator.resumeNavigation(RouteOption.LOG_IN, tourActivity, showChangedHost);
  }
}
