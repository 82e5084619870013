/*
 * Provides ProjectItemsActivity to Dagger from ActivityModule.provideProjectItemsActivity, and the
 * module reference captured at construction is the only state.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.ProjectItemsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideProjectItemsActivityFactory implements Factory<ProjectItemsActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideProjectItemsActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public ProjectItemsActivity get() {
    return provideProjectItemsActivity(module);
  }

  public static ActivityModule_ProvideProjectItemsActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideProjectItemsActivityFactory(module);
  }

  public static ProjectItemsActivity provideProjectItemsActivity(ActivityModule module) {
    // Throws if the module returns null instead of passing null on. The static form lets code that
    // already holds a module skip the factory.
    return Preconditions.checkNotNullFromProvides(module.provideProjectItemsActivity());
  }
}
