/*
 * Supplies a SignupStagingActivity by calling providesSignupStagingActivity on the stored
 * ActivityModule.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.start.SignupStagingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSignupStagingActivityFactory implements Factory<SignupStagingActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSignupStagingActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SignupStagingActivity get() {
    // get is a thin forwarder, and the static method below carries the null check.
    return providesSignupStagingActivity(module);
  }

  public static ActivityModule_ProvidesSignupStagingActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSignupStagingActivityFactory(module);
  }

  public static SignupStagingActivity providesSignupStagingActivity(ActivityModule instance) {
    // A null from providesSignupStagingActivity fails here through checkNotNullFromProvides rather
    // than surfacing later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSignupStagingActivity());
  }
}
