/*
 * Contract for the steps a RouteSelector runs when canNavigate accepts the route option.
 */
package com.mivarix.navigation;

import android.content.Context;

interface RouteCheckpoint {
  boolean canNavigate(RouteOption option);

  void navigate(Object info, Context context);
}
