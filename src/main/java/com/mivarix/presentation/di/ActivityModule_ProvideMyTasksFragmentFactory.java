/*
 * Makes ActivityModule.provideMyTasksFragment available as a Dagger Factory, with get() forwarding
 * the bound module to the static provider.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.task.MyTasksFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyTasksFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideMyTasksFragmentFactory implements Factory<MyTasksFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideMyTasksFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyTasksFragment get() {
    return provideMyTasksFragment(module);
  }

  public static ActivityModule_ProvideMyTasksFragmentFactory create(ActivityModule module) {
    // Same as the constructor; each call gives a new factory.
    return new ActivityModule_ProvideMyTasksFragmentFactory(module);
  }

  public static MyTasksFragment provideMyTasksFragment(ActivityModule module) {
    // checkNotNullFromProvides rejects a null fragment from the module by throwing
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMyTasksFragment());
  }
}
