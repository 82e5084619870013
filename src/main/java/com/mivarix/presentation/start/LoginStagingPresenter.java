/*
 * Sends the staging login screen to the forgot-password route through the navigator, using the
 * activity it was built for.
 */
package com.mivarix.presentation.start;

import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;

import javax.inject.Inject;

public class LoginStagingPresenter {
  private final Navigator navigator;
  private final LoginStagingActivity activity;

  @Inject LoginStagingPresenter(Navigator navigator, LoginStagingActivity activity) {
    this.navigator = navigator;
    this.activity = activity;
  }

  void goToForgotPassword() {
    navigator.resumeNavigation(RouteOption.FORGOT_PASSWORD, activity);
  }
}
