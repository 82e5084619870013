/*
 * Declares the PerActivity-scoped component that injects the alarm receiver. It draws dependencies
 * from ApplicationComponent and from the modules listed in TodayNotificationsModule.
 */
package com.mivarix.instrumentation.todaynotification.di;

import com.mivarix.instrumentation.todaynotification.AlarmReceiver;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerActivity;

import dagger.Component;

@PerActivity @Component(modules = TodayNotificationsModule.class, dependencies = ApplicationComponent.class)
public interface TodayNotificationsComponent {
  void inject(AlarmReceiver receiver);
}
