/*
 * Hands NotificationsListFragment to Dagger by calling
 * ActivityModule.provideNotificationsListFragment, both from the instance get() and from the
 * static helper that callers already holding a module can use directly.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.notifications.NotificationsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNotificationsListFragmentFactory implements Factory<NotificationsListFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideNotificationsListFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public NotificationsListFragment get() {
    return provideNotificationsListFragment(module);
  }

  public static ActivityModule_ProvideNotificationsListFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNotificationsListFragmentFactory(module);
  }

  public static NotificationsListFragment provideNotificationsListFragment(ActivityModule module) {
    // checkNotNullFromProvides throws when the module returns null, so a null binding fails at
    // injection time. Nothing is cached here.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsListFragment());
  }
}
