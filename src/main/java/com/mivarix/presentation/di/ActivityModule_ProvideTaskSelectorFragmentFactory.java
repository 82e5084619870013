/*
 * Supplies TaskSelectorFragment to Dagger from ActivityModule.provideTaskSelectorFragment, routing
 * get() through the static provider.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.task.TaskSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTaskSelectorFragmentFactory implements Factory<TaskSelectorFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTaskSelectorFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public TaskSelectorFragment get() {
    return provideTaskSelectorFragment(module);
  }

  public static ActivityModule_ProvideTaskSelectorFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTaskSelectorFragmentFactory(module);
  }

  public static TaskSelectorFragment provideTaskSelectorFragment(ActivityModule module) {
    // A null result from the module triggers an exception here. The static form lets a caller
    // holding a module obtain the fragment without building a factory.
    return Preconditions.checkNotNullFromProvides(module.provideTaskSelectorFragment());
  }
}
