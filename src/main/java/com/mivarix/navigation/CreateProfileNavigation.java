/*
 * Handles the signup/confirm-email link. setUri reads the token query parameter, and navigate
 * sends a holder of a token to CreateProfileActivity and everyone else to DashboardActivity.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.signup.CreateProfileActivity;

class CreateProfileNavigation extends UriNavigation {
  private String token;
  private static final String QUERY_PARAM_TOKEN = "token";

  @Override public NavigationDestiny getDestiny() {
    return null;
  }

  @Override public void navigate(Context context) {
    Intent intent;
    if (token != null) {
      intent = new Intent(context, CreateProfileActivity.class);
      // The token travels under the extraEmail key, so the receiving activity must read it by that
      // name.
      intent.putExtra("extraEmail", token);
    } else {
      intent = new Intent(context, DashboardActivity.class);
    }
    // CLEAR_TASK with NEW_TASK replaces the whole task, so the started activity becomes its only
    // entry and back does not return to where the link was opened.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
        | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override public void setInfo(Object info) {
    this.token = (String) info;
  }

  @Override public String getPath() {
    return "signup/confirm-email";
  }

  @Override public void setUri(Uri uri) {
    // When the query lacks "token", token is null and navigate opens the dashboard.
    this.token = uri.getQueryParameter(QUERY_PARAM_TOKEN);
  }
}
