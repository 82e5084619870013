/*
 * Supplies OrganizationFragment to Dagger through ActivityModule.provideOrganizationFragment, and
 * get() forwards the stored module to the static provider method.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.organizations.OrganizationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOrganizationFragmentFactory implements Factory<OrganizationFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrganizationFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public OrganizationFragment get() {
    // Nothing is cached, so every get() asks the module again, and whether callers share one
    // fragment depends only on the module.
    return provideOrganizationFragment(module);
  }

  public static ActivityModule_ProvideOrganizationFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOrganizationFragmentFactory(module);
  }

  public static OrganizationFragment provideOrganizationFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOrganizationFragment());
  }
}
