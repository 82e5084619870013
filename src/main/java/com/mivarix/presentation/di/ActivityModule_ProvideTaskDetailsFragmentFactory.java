/*
 * Binds TaskDetailsFragment for Dagger: the factory wraps an ActivityModule and calls its
 * provideTaskDetailsFragment method on each request.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.tasks.TaskDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTaskDetailsFragmentFactory implements Factory<TaskDetailsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTaskDetailsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public TaskDetailsFragment get() {
    return provideTaskDetailsFragment(module);
  }

  public static ActivityModule_ProvideTaskDetailsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTaskDetailsFragmentFactory(module);
  }

  public static TaskDetailsFragment provideTaskDetailsFragment(ActivityModule module) {
    // The module's result is passed through unchanged unless it is null, in which case an
    // exception is thrown.
    return Preconditions.checkNotNullFromProvides(module.provideTaskDetailsFragment());
  }
}
