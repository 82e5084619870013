/*
 * Hands Dagger a TasklistSelectorFragment by calling provideTasksListSelectorFragment on the
 * ActivityModule it holds from construction.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTasksListSelectorFragmentFactory implements Factory<TasklistSelectorFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTasksListSelectorFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TasklistSelectorFragment get() {
    // Each get call goes back to the module, because this class stores no fragment of its own.
    return provideTasksListSelectorFragment(module);
  }

  public static ActivityModule_ProvideTasksListSelectorFragmentFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideTasksListSelectorFragmentFactory(module);
  }

  public static TasklistSelectorFragment provideTasksListSelectorFragment(ActivityModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so no null fragment
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksListSelectorFragment());
  }
}
