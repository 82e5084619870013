/*
 * Handles the SIGN_UP_VERIFICATION option by opening the verification-sent screen with a bare
 * intent. The info argument passed through RouteSelector is not used.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.signup.VerificationSentActivity;

public class SignupVerificationRouteCheckpoint implements RouteCheckpoint {

  @Override public boolean canNavigate(RouteOption option) {
    return option.isSignupVerification();
  }

  @Override public void navigate(Object info, Context context) {
    Intent signupVerificationIntent = new Intent(context, VerificationSentActivity.class);
    context.startActivity(signupVerificationIntent);
  }
}
