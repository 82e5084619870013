/*
 * Exposes ActivityModule.provideCreateTaskFragment as a Dagger Factory whose get() and static
 * provider share one path to the module.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.tasks.CreateTaskFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CreateTaskFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideCreateTaskFragmentFactory implements Factory<CreateTaskFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateTaskFragmentFactory(ActivityModule module) {
    // The module is not checked here; a null one surfaces as a NullPointerException on the first
    // get().
    this.module = module;
  }

  @Override
  public CreateTaskFragment get() {
    return provideCreateTaskFragment(module);
  }

  public static ActivityModule_ProvideCreateTaskFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCreateTaskFragmentFactory(module);
  }

  public static CreateTaskFragment provideCreateTaskFragment(ActivityModule module) {
    // A null fragment from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCreateTaskFragment());
  }
}
