/*
 * Supplies a SignupActivity by forwarding to providesSignupActivity on the ActivityModule held by
 * the factory.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.start.SignupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSignupActivityFactory implements Factory<SignupActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSignupActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SignupActivity get() {
    // The module is consulted on every get, since nothing is cached in this class.
    return providesSignupActivity(module);
  }

  public static ActivityModule_ProvidesSignupActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSignupActivityFactory(module);
  }

  public static SignupActivity providesSignupActivity(ActivityModule instance) {
    // checkNotNullFromProvides turns a null module result into an exception at provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesSignupActivity());
  }
}
