/*
 * Adapts ActivityModule.provideJoinProjectFragment to a Dagger Factory; get() and the static
 * provider reach the module by the same null-checked call.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.JoinProjectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies JoinProjectFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideJoinProjectFragmentFactory implements Factory<JoinProjectFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideJoinProjectFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public JoinProjectFragment get() {
    return provideJoinProjectFragment(module);
  }

  public static ActivityModule_ProvideJoinProjectFragmentFactory create(ActivityModule module) {
    // Equivalent to calling the constructor; no instance is cached or shared.
    return new ActivityModule_ProvideJoinProjectFragmentFactory(module);
  }

  public static JoinProjectFragment provideJoinProjectFragment(ActivityModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideJoinProjectFragment());
  }
}
