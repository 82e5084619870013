/*
 * Supplies HostConfigurationSharedPreferences instances, resolving the Context from the given
 * provider on every request.
 */
package com.mivarix.data.storage.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HostConfigurationSharedPreferences_Factory implements Factory<HostConfigurationSharedPreferences> {
  private final Provider<Context> contextProvider;

  public HostConfigurationSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HostConfigurationSharedPreferences get() {
    // A new instance is created on each call, though all instances read and write the same
    // preference file.
    return newInstance(contextProvider.get());
  }

  public static HostConfigurationSharedPreferences_Factory create(
      Provider<Context> contextProvider) {
    return new HostConfigurationSharedPreferences_Factory(contextProvider);
  }

  /**
   * Builds one instance directly from a Context, without a provider.
   */
  public static HostConfigurationSharedPreferences newInstance(Context context) {
    return new HostConfigurationSharedPreferences(context);
  }
}
