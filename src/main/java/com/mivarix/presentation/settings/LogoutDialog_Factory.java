/*
 * Builds a LogoutDialog for dependency injection, taking an Activity from the provider on every
 * get call.
 */
package com.mivarix.presentation.settings;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutDialog_Factory implements Factory<LogoutDialog> {
  private final Provider<Activity> activityProvider;

  public LogoutDialog_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LogoutDialog get() {
    return newInstance(activityProvider.get());
  }

  public static LogoutDialog_Factory create(Provider<Activity> activityProvider) {
    return new LogoutDialog_Factory(activityProvider);
  }

  /**
   * Direct construction path that takes a concrete Activity instead of a provider.
   */
  public static LogoutDialog newInstance(Activity activity) {
    return new LogoutDialog(activity);
  }
}
