/*
 * Supplies the TasklistPresenter.View binding to Dagger from
 * ActivityModule.provideTasksListFragment, so injection sites ask for the view interface rather
 * than a concrete fragment type.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.task.TasklistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTasksListFragmentFactory implements Factory<TasklistPresenter.View> {
  private final ActivityModule module;

  public ActivityModule_ProvideTasksListFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public TasklistPresenter.View get() {
    return provideTasksListFragment(module);
  }

  public static ActivityModule_ProvideTasksListFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTasksListFragmentFactory(module);
  }

  public static TasklistPresenter.View provideTasksListFragment(ActivityModule module) {
    // Throws if the module returns null, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideTasksListFragment());
  }
}
