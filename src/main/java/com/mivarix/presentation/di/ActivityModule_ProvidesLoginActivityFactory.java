/*
 * Supplies a LoginActivity by calling providesLoginActivity on the ActivityModule given at
 * construction.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.start.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLoginActivityFactory implements Factory<LoginActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLoginActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    // get only forwards to the static provision method, which holds the null check.
    return providesLoginActivity(module);
  }

  public static ActivityModule_ProvidesLoginActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLoginActivityFactory(module);
  }

  public static LoginActivity providesLoginActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws when the module yields null, so LoginActivity injection
    // never gets null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginActivity());
  }
}
