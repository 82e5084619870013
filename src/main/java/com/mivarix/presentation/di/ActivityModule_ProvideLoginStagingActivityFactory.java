/*
 * Wraps ActivityModule.provideLoginStagingActivity as a Dagger Factory, so LoginStagingActivity
 * comes from the module that was bound through create() or the constructor.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.start.LoginStagingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginStagingActivity from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideLoginStagingActivityFactory implements Factory<LoginStagingActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideLoginStagingActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginStagingActivity get() {
    // Reads the stored module on each call and passes it to the static provider.
    return provideLoginStagingActivity(module);
  }

  public static ActivityModule_ProvideLoginStagingActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLoginStagingActivityFactory(module);
  }

  public static LoginStagingActivity provideLoginStagingActivity(ActivityModule module) {
    // The module's activity goes through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideLoginStagingActivity());
  }
}
