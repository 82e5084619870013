/*
 * Supplies a TourActivity by delegating to provideTourActivity on the held ActivityModule.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.tour.TourActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTourActivityFactory implements Factory<TourActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideTourActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TourActivity get() {
    return provideTourActivity(module);
  }

  public static ActivityModule_ProvideTourActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTourActivityFactory(module);
  }

  public static TourActivity provideTourActivity(ActivityModule instance) {
    // The static method does the work for get, and the module's null result becomes an exception
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTourActivity());
  }
}
