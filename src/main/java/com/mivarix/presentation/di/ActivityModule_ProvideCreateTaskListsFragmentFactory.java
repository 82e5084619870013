/*
 * Bridges ActivityModule.provideCreateTaskListsFragment to a Dagger Factory; get() delegates to
 * the static provider, which callers may also use directly with a module of their own.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.tasklists.CreateTasklistFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CreateTasklistFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideCreateTaskListsFragmentFactory implements Factory<CreateTasklistFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateTaskListsFragmentFactory(ActivityModule module) {
    // Stored without a null check, so a null module fails only when get() reaches it.
    this.module = module;
  }

  @Override
  public CreateTasklistFragment get() {
    return provideCreateTaskListsFragment(module);
  }

  public static ActivityModule_ProvideCreateTaskListsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCreateTaskListsFragmentFactory(module);
  }

  public static CreateTasklistFragment provideCreateTaskListsFragment(ActivityModule module) {
    // Builds nothing itself: the fragment comes from the module, and a null result throws
    // NullPointerException before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideCreateTaskListsFragment());
  }
}
