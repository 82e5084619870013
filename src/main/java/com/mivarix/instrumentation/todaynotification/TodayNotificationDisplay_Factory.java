/*
 * Dagger factory that builds a new TodayNotificationDisplay from the provider's context on every
 * get call. newInstance does the same construction for a caller that already holds a context.
 */
package com.mivarix.instrumentation.todaynotification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TodayNotificationDisplay_Factory
    implements Factory<TodayNotificationDisplay> {
  private final Provider<Context> contextProvider;

  public TodayNotificationDisplay_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TodayNotificationDisplay get() {
    // Nothing is cached, so two get calls yield two separate display objects.
    return newInstance(contextProvider.get());
  }

  public static TodayNotificationDisplay_Factory create(
      Provider<Context> contextProvider) {
    return new TodayNotificationDisplay_Factory(contextProvider);
  }

  public static TodayNotificationDisplay newInstance(Context context) {
    return new TodayNotificationDisplay(context);
  }
}
