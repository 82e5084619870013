/*
 * Exposes ActivityModule.providesActivity as a Dagger Factory for the plain Activity type, reached
 * through get() or the static provider.
 */
package com.mivarix.presentation.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Activity from ActivityModule. Each get() call delegates to the module, and nothing is
 * stored.
 */
public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    // Not null-checked; a null module fails at get().
    this.module = module;
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  public static Activity providesActivity(ActivityModule module) {
    // A null Activity from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesActivity());
  }
}
