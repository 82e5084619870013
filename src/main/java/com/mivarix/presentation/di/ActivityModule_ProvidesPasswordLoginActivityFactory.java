/*
 * Supplies a PasswordLoginActivity to Dagger by delegating to providesPasswordLoginActivity on the
 * held ActivityModule.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.start.PasswordLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPasswordLoginActivityFactory implements Factory<PasswordLoginActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPasswordLoginActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PasswordLoginActivity get() {
    return providesPasswordLoginActivity(module);
  }

  /**
   * Builds a factory that keeps the module reference. No call to the module happens until get
   * runs.
   */
  public static ActivityModule_ProvidesPasswordLoginActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesPasswordLoginActivityFactory(module);
  }

  public static PasswordLoginActivity providesPasswordLoginActivity(ActivityModule instance) {
    // A null returned by the module makes checkNotNullFromProvides throw instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordLoginActivity());
  }
}
