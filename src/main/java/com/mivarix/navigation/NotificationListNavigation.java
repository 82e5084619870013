/*
 * Opens the dashboard with its notifications list section selected. This navigation takes no info.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardFragment;

class NotificationListNavigation implements Navigation {

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.NOTIFICATION_LIST;
  }

  @Override public void navigate(Context context) {
    Intent i = new Intent(context, DashboardActivity.class);
    // CLEAR_TOP finishes the activities above an existing dashboard and delivers the intent to it,
    // instead of stacking a second copy.
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    i.putExtra(DashboardActivity.ARG_SECTION_TO_OPEN, DashboardFragment.POSITION_NOTIFICATIONS_LIST_FRAGMENT);
    context.startActivity(i);
  }

  @Override public void setInfo(Object info) {

  }
}
