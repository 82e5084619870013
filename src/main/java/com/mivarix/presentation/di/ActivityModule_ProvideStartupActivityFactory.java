/*
 * Provides StartupActivity to Dagger by calling ActivityModule.provideStartupActivity on the
 * module stored at construction.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.startup.StartupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideStartupActivityFactory implements Factory<StartupActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideStartupActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public StartupActivity get() {
    return provideStartupActivity(module);
  }

  public static ActivityModule_ProvideStartupActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideStartupActivityFactory(module);
  }

  public static StartupActivity provideStartupActivity(ActivityModule module) {
    // A null from the module makes this throw, so the binding either yields a non-null
    // StartupActivity or fails.
    return Preconditions.checkNotNullFromProvides(module.provideStartupActivity());
  }
}
