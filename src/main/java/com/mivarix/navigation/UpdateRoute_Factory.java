/*
 * Dagger factory for UpdateRoute. get pulls an UpdateManager from the provider on each call and
 * hands it to the package-private constructor through newInstance, while create only wraps the
 * provider. Nothing is cached here, so each get returns a new UpdateRoute.
 */
package com.mivarix.navigation;

import com.mivarix.presentation.startup.UpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateRoute_Factory implements Factory<UpdateRoute> {
  private final Provider<UpdateManager> updateManagerProvider;

  public UpdateRoute_Factory(Provider<UpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public UpdateRoute get() {
    return newInstance(updateManagerProvider.get());
  }

  public static UpdateRoute_Factory create(Provider<UpdateManager> updateManagerProvider) {
    return new UpdateRoute_Factory(updateManagerProvider);
  }

  public static UpdateRoute newInstance(UpdateManager updateManager) {
    return new UpdateRoute(updateManager);
  }
}
