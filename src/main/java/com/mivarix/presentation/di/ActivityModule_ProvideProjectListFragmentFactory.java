/*
 * Gives Dagger ProjectListFragment instances by forwarding to
 * ActivityModule.provideProjectListFragment through a static method that get() shares.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.ProjectListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideProjectListFragmentFactory implements Factory<ProjectListFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideProjectListFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public ProjectListFragment get() {
    return provideProjectListFragment(module);
  }

  public static ActivityModule_ProvideProjectListFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideProjectListFragmentFactory(module);
  }

  public static ProjectListFragment provideProjectListFragment(ActivityModule module) {
    // Fails with an exception if the module hands back null, so this path never sets an injected
    // ProjectListFragment to null.
    return Preconditions.checkNotNullFromProvides(module.provideProjectListFragment());
  }
}
