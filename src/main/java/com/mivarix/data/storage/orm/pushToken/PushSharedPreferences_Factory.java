/*
 * Builds PushSharedPreferences instances for dependency injection and takes the Android Context
 * from a provider on each request.
 */
package com.mivarix.data.storage.orm.pushToken;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushSharedPreferences_Factory implements Factory<PushSharedPreferences> {
  private final Provider<Context> contextProvider;

  public PushSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSharedPreferences get() {
    // Asks the provider for a Context every call, so each get returns a new wrapper over the same
    // named preferences file.
    return newInstance(contextProvider.get());
  }

  public static PushSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new PushSharedPreferences_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static PushSharedPreferences newInstance(Context context) {
    return new PushSharedPreferences(context);
  }
}
