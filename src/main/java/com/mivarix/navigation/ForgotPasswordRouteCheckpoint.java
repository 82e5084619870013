/*
 * Accepts only the forgot-password route option and, when run, starts ForgotPasswordActivity with
 * no extras, ignoring the info argument entirely.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.start.ForgotPasswordActivity;

class ForgotPasswordRouteCheckpoint implements RouteCheckpoint {

  @Override
  public boolean canNavigate(RouteOption routeOption) {
    return routeOption.isForgotPassword();
  }

  @Override
  public void navigate(Object routeOptionInfo, Context context) {
    context.startActivity(new Intent(context, ForgotPasswordActivity.class));
  }
}
