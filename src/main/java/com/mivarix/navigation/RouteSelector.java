/*
 * Keeps route checkpoints in the order they were added and hands a route option to them.
 */
package com.mivarix.navigation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RouteSelector {

  private List<RouteCheckpoint> routeCheckpoints = new ArrayList<>();

  public void add(RouteCheckpoint checkPoint) {
    routeCheckpoints.add(checkPoint);
  }

  void navigate(RouteOption option, Object info, Context context) {
    // Every checkpoint that accepts the option navigates, not just the first, and they run in
    // insertion order. If none match, nothing happens.
    for (RouteCheckpoint routeCheckpoint : routeCheckpoints) {
      if (routeCheckpoint.canNavigate(option)) {
        routeCheckpoint.navigate(info, context);
      }
    }
  }
}
