/*
 * Supplies TrackingManager instances to Dagger: get() takes an EventTrackerFirebase from its
 * provider and passes it to the module's provideTrackingManager through the static helper, which
 * rejects a null result. The constructor and create only store the module and provider, so no
 * dependency is resolved until get() runs.
 */
package com.mivarix.internal.di;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.eventTracker.EventTrackerFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RuntimeApplicationModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  private final RuntimeApplicationModule module;

  private final Provider<EventTrackerFirebase> eventsTrackerFireBaseProvider;

  public RuntimeApplicationModule_ProvideTrackingManagerFactory(
      RuntimeApplicationModule module,
      Provider<EventTrackerFirebase> eventsTrackerFireBaseProvider) {
    this.module = module;
    this.eventsTrackerFireBaseProvider = eventsTrackerFireBaseProvider;
  }

  @Override
  public TrackingManager get() {
    // Nothing is cached here, so each get() asks the provider again and calls the module method
    // again. Whether callers share one tracker depends on how this binding is scoped.
    return provideTrackingManager(module, eventsTrackerFireBaseProvider.get());
  }

  public static RuntimeApplicationModule_ProvideTrackingManagerFactory create(
      RuntimeApplicationModule module,
      Provider<EventTrackerFirebase> eventsTrackerFireBaseProvider) {
    return new RuntimeApplicationModule_ProvideTrackingManagerFactory(
        module, eventsTrackerFireBaseProvider);
  }

  /**
   * Static so a caller that already holds a tracker can skip the provider.
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static TrackingManager provideTrackingManager(RuntimeApplicationModule instance,
      EventTrackerFirebase eventsTrackerFireBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(eventsTrackerFireBase));
  }
}
