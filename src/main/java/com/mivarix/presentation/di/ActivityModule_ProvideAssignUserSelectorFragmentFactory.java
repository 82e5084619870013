/*
 * Wraps ActivityModule.provideAssignUserSelectorFragment as a Dagger Factory. Both get and the
 * static helper call the module and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws unless the module was built with an
 * AssignUserSelectorFragment.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAssignUserSelectorFragmentFactory implements Factory<AssignUserSelectorFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideAssignUserSelectorFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AssignUserSelectorFragment get() {
    return provideAssignUserSelectorFragment(module);
  }

  public static ActivityModule_ProvideAssignUserSelectorFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAssignUserSelectorFragmentFactory(module);
  }

  public static AssignUserSelectorFragment provideAssignUserSelectorFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssignUserSelectorFragment());
  }
}
