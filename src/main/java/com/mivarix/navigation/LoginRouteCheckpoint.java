/*
 * Handles the login route option and picks one of two login screens from the info object.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.LoginStagingActivity;

class LoginRouteCheckpoint implements RouteCheckpoint {

  @Override
  public boolean canNavigate(RouteOption routeOption) {
    return routeOption.isLogin();
  }

  @Override
  public void navigate(Object routeOptionInfo, Context context) {
    Intent intent;

    // Only a Boolean equal to true opens the staging login; null, false or any other type falls
    // back to LoginActivity.
    if((routeOptionInfo instanceof Boolean) && ((Boolean) routeOptionInfo)){
      intent = new Intent(context, LoginStagingActivity.class);
    } else {
      intent = new Intent(context, LoginActivity.class);
    }

    context.startActivity(intent);
  }
}
