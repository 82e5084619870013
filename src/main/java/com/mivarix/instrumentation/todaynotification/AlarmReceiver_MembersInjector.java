/*
 * Sets the presenter field of an AlarmReceiver from the supplied provider, pulling one instance
 * per injectMembers call. The static injectTodayNotificationPresenter lets a component assign a
 * presenter it built itself, without a provider.
 */
package com.mivarix.instrumentation.todaynotification;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<TodayNotificationPresenter> todayNotificationPresenterProvider;

  public AlarmReceiver_MembersInjector(
      Provider<TodayNotificationPresenter> todayNotificationPresenterProvider) {
    this.todayNotificationPresenterProvider = todayNotificationPresenterProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<TodayNotificationPresenter> todayNotificationPresenterProvider) {
    return new AlarmReceiver_MembersInjector(todayNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectTodayNotificationPresenter(instance, todayNotificationPresenterProvider.get());
  }

  public static void injectTodayNotificationPresenter(
      AlarmReceiver instance, TodayNotificationPresenter todayNotificationPresenter) {
    // This writes the package-visible field directly, so the injector has to stay in the
    // receiver's package.
    instance.todayNotificationPresenter = todayNotificationPresenter;
  }
}
