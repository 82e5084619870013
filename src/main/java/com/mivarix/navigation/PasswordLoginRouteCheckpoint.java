/*
 * Handles the PASSWORD_LOGIN route option by opening the password login screen, with the info
 * string as the "extraEmail" extra.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.start.PasswordLoginActivity;

class PasswordLoginRouteCheckpoint implements RouteCheckpoint {

  @Override public boolean canNavigate(RouteOption option) {
    return option.isPasswordLogin();
  }

  @Override public void navigate(Object info, Context context) {
    // The info must be a String or null; any other type throws ClassCastException.
    String emailText = (String) info;
    Intent intent = new Intent(context, PasswordLoginActivity.class);
    intent.putExtra("extraEmail", emailText);
    context.startActivity(intent);
  }
}
