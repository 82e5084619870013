/*
 * Navigation that reports the today-notification-settings destiny, ignores any info passed to it,
 * and opens TodaySettingsActivity from the given context.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.settings.today.TodaySettingsActivity;

class TodayNotificationSettingsNavigation implements Navigation{

    @Override
    public NavigationDestiny getDestiny() {
        return NavigationDestiny.TODAY_NOTIFICATION_SETTINGS;
    }

    @Override
    public void setInfo(Object info) {

    }

    @Override
    public void navigate(Context context) {
        // No task flags are added, so the settings screen is stacked on the caller's task.
        Intent intent = new Intent(context, TodaySettingsActivity.class);
        context.startActivity(intent);
    }
}
