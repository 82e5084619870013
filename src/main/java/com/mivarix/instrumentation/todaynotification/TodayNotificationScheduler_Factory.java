/*
 * Dagger factory that builds a TodayNotificationScheduler around the provider's context.
 * newInstance offers the same construction for callers that already hold a context.
 */
package com.mivarix.instrumentation.todaynotification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TodayNotificationScheduler_Factory
    implements Factory<TodayNotificationScheduler> {
  private final Provider<Context> contextProvider;

  public TodayNotificationScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TodayNotificationScheduler get() {
    // Each get creates a new scheduler, so schedulers are never shared between calls.
    return newInstance(contextProvider.get());
  }

  public static TodayNotificationScheduler_Factory create(
      Provider<Context> contextProvider) {
    return new TodayNotificationScheduler_Factory(contextProvider);
  }

  public static TodayNotificationScheduler newInstance(Context context) {
    return new TodayNotificationScheduler(context);
  }
}
