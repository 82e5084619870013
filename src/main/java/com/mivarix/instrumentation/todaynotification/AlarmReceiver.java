/*
 * Handles the today-notification alarm broadcast. On each receipt it builds a new injection
 * component from the application component and injects the presenter. It then has the presenter
 * show today's tasks and schedule the next notification.
 */
package com.mivarix.instrumentation.todaynotification;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.mivarix.Application;
import com.mivarix.instrumentation.todaynotification.di.DaggerTodayNotificationsComponent;
import com.mivarix.instrumentation.todaynotification.di.TodayNotificationsComponent;

import javax.inject.Inject;

public class AlarmReceiver extends WakefulBroadcastReceiver {

  @Inject TodayNotificationPresenter todayNotificationPresenter;

  @Override public void onReceive(Context context, Intent intent) {
    TodayNotificationsComponent todayNotificationsComponent =
        DaggerTodayNotificationsComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build();
    // This must run before the presenter field is used, because the field stays null until
    // injection.
    todayNotificationsComponent.inject(this);

    todayNotificationPresenter.generateTodayNotifications();
    todayNotificationPresenter.rescheduleNext();
  }
}
