/*
 * Resolves OrganizationSelectorFragment for Dagger by delegating to
 * ActivityModule.provideOrganizationSelectorFragment, with create() wrapping the module and get()
 * routing through the static method.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.organization.OrganizationSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOrganizationSelectorFragmentFactory implements Factory<OrganizationSelectorFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrganizationSelectorFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public OrganizationSelectorFragment get() {
    return provideOrganizationSelectorFragment(module);
  }

  public static ActivityModule_ProvideOrganizationSelectorFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOrganizationSelectorFragmentFactory(module);
  }

  public static OrganizationSelectorFragment provideOrganizationSelectorFragment(ActivityModule module) {
    // A null from the module makes checkNotNullFromProvides throw, so this binding never yields
    // null to an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideOrganizationSelectorFragment());
  }
}
