/*
 * Dagger factory that builds TodayNotificationSharedPreferences from a Context supplied by a
 * Provider.
 */
package com.mivarix.data.storage.orm.todaynotification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TodayNotificationSharedPreferences_Factory implements Factory<TodayNotificationSharedPreferences> {
  private final Provider<Context> contextProvider;

  public TodayNotificationSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TodayNotificationSharedPreferences get() {
    // Resolves the Context on every call and returns a new instance each time; nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static TodayNotificationSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new TodayNotificationSharedPreferences_Factory(contextProvider);
  }

  /**
   * Lets callers build the object directly with a Context they already hold.
   */
  public static TodayNotificationSharedPreferences newInstance(Context context) {
    return new TodayNotificationSharedPreferences(context);
  }
}
