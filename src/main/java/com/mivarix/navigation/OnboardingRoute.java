/*
 * Decides whether onboarding must be shown. A caller checks isRequired first, then calls route to
 * start onboarding as the root of a fresh task.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.domain.usecases.organizations.UserBelongsToOrganizationLogic;
import com.mivarix.presentation.onboarding.OnboardingActivity;
import com.mivarix.presentation.startup.UpdateManager;

import dagger.Lazy;

import javax.inject.Inject;

class OnboardingRoute {

  private final Lazy<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicLazy;
  private final UpdateManager updateManager;

  @Inject OnboardingRoute(Lazy<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicLazy,
      UpdateManager updateManager) {
    this.userBelongsToOrganizationLogicLazy = userBelongsToOrganizationLogicLazy;
    this.updateManager = updateManager;
  }

  public boolean isRequired() {
    // Because && short-circuits, the organization logic is resolved and run only on the initial
    // app version code. Onboarding is required only when that logic also returns false.
    return updateManager.isInitialAppVersionCode()
        && !userBelongsToOrganizationLogicLazy.get().execute();
  }

  void route(Context context) {
    Intent startupFrontDoorIntent = new Intent(context, OnboardingActivity.class);
    // NEW_TASK together with CLEAR_TASK empties the existing back stack, so onboarding becomes the
    // only activity in the task.
    startupFrontDoorIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(startupFrontDoorIntent);
  }
}
