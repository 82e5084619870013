/*
 * Supplies ListProjectItemsFragment to Dagger, taking the binding from
 * ActivityModule.provideProjectItemsFragment on the module stored at construction.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.ListProjectItemsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideProjectItemsFragmentFactory implements Factory<ListProjectItemsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideProjectItemsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public ListProjectItemsFragment get() {
    // Each call reaches the module anew through the static provider, which rejects a null result
    // via checkNotNullFromProvides.
    return provideProjectItemsFragment(module);
  }

  public static ActivityModule_ProvideProjectItemsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideProjectItemsFragmentFactory(module);
  }

  public static ListProjectItemsFragment provideProjectItemsFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideProjectItemsFragment());
  }
}
