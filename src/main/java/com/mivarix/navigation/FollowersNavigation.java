/*
 * Starts FollowersActivity carrying the FollowersArguments last given to setInfo under
 * extraFollowersArguments. The object is held between the two calls, so setInfo must come before
 * navigate.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.followers.FollowersActivity;
import com.mivarix.presentation.followers.FollowersArguments;

class FollowersNavigation implements Navigation {

  private FollowersArguments followersArguments;

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.FOLLOWERS;
  }

  @Override public void setInfo(Object info) {
    // Throws a ClassCastException for any argument that is not a FollowersArguments; null is
    // accepted.
    this.followersArguments = (FollowersArguments) info;
  }

  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, FollowersActivity.class);
    intent.putExtra("extraFollowersArguments", followersArguments);
    context.startActivity(intent);
  }
}
