/*
 * Binds ProjectSelectorFragment for Dagger: create() stores the module, and get() calls the static
 * provider, which asks ActivityModule.provideProjectSelectorFragment.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.project.ProjectSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideProjectSelectorFragmentFactory implements Factory<ProjectSelectorFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideProjectSelectorFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public ProjectSelectorFragment get() {
    return provideProjectSelectorFragment(module);
  }

  public static ActivityModule_ProvideProjectSelectorFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideProjectSelectorFragmentFactory(module);
  }

  public static ProjectSelectorFragment provideProjectSelectorFragment(ActivityModule module) {
    // checkNotNullFromProvides turns a null module result into an immediate exception. The factory
    // keeps no instance, so repeated get() calls repeat this module call.
    return Preconditions.checkNotNullFromProvides(module.provideProjectSelectorFragment());
  }
}
