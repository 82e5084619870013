/*
 * Provides CreateProfileActivity through ActivityModule. create() builds the factory, and get()
 * forwards to the static provide method, which any caller holding a module may also use directly.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.signup.CreateProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CreateProfileActivity from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideCreateProfileActivityFactory implements Factory<CreateProfileActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateProfileActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateProfileActivity get() {
    return provideCreateProfileActivity(module);
  }

  public static ActivityModule_ProvideCreateProfileActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCreateProfileActivityFactory(module);
  }

  /**
   * The module's return value passes through unchanged unless it is null, in which case a
   * NullPointerException stops the injection.
   */
  public static CreateProfileActivity provideCreateProfileActivity(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCreateProfileActivity());
  }
}
