/*
 * Supplies UpdateManager instances to Dagger through the constructor that takes a TrackingManager,
 * so managers built here have tracking, unlike those from UpdateManager.newInstance().
 */
package com.mivarix.presentation.startup;

import android.content.Context;

import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  @SuppressWarnings("unchecked")
  public UpdateManager_Factory(
      Provider<Context> contextProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public UpdateManager get() {
    // Each call builds a new manager from fresh provider values.
    return new UpdateManager(contextProvider.get(), trackingManagerProvider.get());
  }

  public static UpdateManager_Factory create(
      Provider<Context> contextProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new UpdateManager_Factory(contextProvider, trackingManagerProvider);
  }
  
  /**
   * Builds directly from the given values; a null trackingManager makes markUpdateAsSuccessful
   * skip tracking.
   */
  public static UpdateManager newInstance(Context context, TrackingManager trackingManager) {
    return new UpdateManager(context, trackingManager);
  }
}
