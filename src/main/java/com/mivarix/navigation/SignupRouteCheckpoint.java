/*
 * Handles the SIGN_UP route option by opening one of two signup screens, chosen by the info
 * object.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.start.SignupActivity;
import com.mivarix.presentation.start.SignupStagingActivity;

class SignupRouteCheckpoint implements RouteCheckpoint {

  @Override public boolean canNavigate(RouteOption option) {
    return option.isSignup();
  }

  @Override public void navigate(Object info, Context context) {
    Intent signUpIntent;
    // Only a Boolean true selects the staging screen. False, null or any non-Boolean info opens
    // the regular signup screen.
    if ((info instanceof Boolean) && ((Boolean) info)) {
      signUpIntent = new Intent(context, SignupStagingActivity.class);
    } else {
      signUpIntent = new Intent(context, SignupActivity.class);
    }
    context.startActivity(signUpIntent);
  }
}
