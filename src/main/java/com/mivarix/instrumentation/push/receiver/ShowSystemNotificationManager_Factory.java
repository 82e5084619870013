/*
 * Builds ShowSystemNotificationManager instances for Dagger from a Context provider. get asks the
 * provider for a Context on every call and builds a new manager each time. create wraps a
 * provider, and newInstance can call the package-private constructor because this class is in the
 * same package.
 */
package com.mivarix.instrumentation.push.receiver;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowSystemNotificationManager_Factory implements Factory<ShowSystemNotificationManager> {
  private final Provider<Context> contextProvider;

  public ShowSystemNotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowSystemNotificationManager get() {
    return newInstance(contextProvider.get());
  }

  public static ShowSystemNotificationManager_Factory create(Provider<Context> contextProvider) {
    return new ShowSystemNotificationManager_Factory(contextProvider);
  }

  public static ShowSystemNotificationManager newInstance(Context context) {
    return new ShowSystemNotificationManager(context);
  }
}
