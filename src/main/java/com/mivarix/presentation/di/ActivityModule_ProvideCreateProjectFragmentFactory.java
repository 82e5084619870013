/*
 * Turns ActivityModule.provideCreateProjectFragment into a Dagger Factory: a module is bound once
 * through create() or the constructor, and get() runs through the static provider, so both paths
 * share the null check.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.CreateProjectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CreateProjectFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideCreateProjectFragmentFactory implements Factory<CreateProjectFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateProjectFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateProjectFragment get() {
    return provideCreateProjectFragment(module);
  }

  public static ActivityModule_ProvideCreateProjectFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCreateProjectFragmentFactory(module);
  }

  public static CreateProjectFragment provideCreateProjectFragment(ActivityModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never get a null fragment.
    return Preconditions.checkNotNullFromProvides(module.provideCreateProjectFragment());
  }
}
