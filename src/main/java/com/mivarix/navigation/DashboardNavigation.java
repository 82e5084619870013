/*
 * Returns to DashboardActivity and finishes the calling activity. CLEAR_TOP removes any activities
 * above an existing dashboard in the task.
 */
package com.mivarix.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.dashboard.DashboardActivity;

class DashboardNavigation implements Navigation {
  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.DASHBOARD;
  }

  @Override public void setInfo(Object info) {
  }

  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, DashboardActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
    ((Activity) context).finish();
  }
}
