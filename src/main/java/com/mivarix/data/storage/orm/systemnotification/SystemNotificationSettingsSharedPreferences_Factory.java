/*
 * Creates SystemNotificationSettingsSharedPreferences objects for injection from a Context
 * provider.
 */
package com.mivarix.data.storage.orm.systemnotification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemNotificationSettingsSharedPreferences_Factory implements Factory<SystemNotificationSettingsSharedPreferences> {
  private final Provider<Context> contextProvider;

  public SystemNotificationSettingsSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemNotificationSettingsSharedPreferences get() {
    // The Context is fetched on every get(), so each call builds a new preferences wrapper.
    return newInstance(contextProvider.get());
  }

  public static SystemNotificationSettingsSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new SystemNotificationSettingsSharedPreferences_Factory(contextProvider);
  }

  /**
   * Builds the wrapper directly from a given Context, without going through a provider.
   */
  public static SystemNotificationSettingsSharedPreferences newInstance(Context context) {
    return new SystemNotificationSettingsSharedPreferences(context);
  }
}
