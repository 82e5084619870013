/*
 * Turns ActivityModule.provideInviteToOrganizationFragment into a Dagger Factory; a module bound
 * by create() or the constructor is called from get() through the static provider, which also
 * serves callers holding only a module.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.organizations.InviteToOrganizationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies InviteToOrganizationFragment from ActivityModule. Each get() call delegates to the
 * module, and nothing is stored.
 */
public final class ActivityModule_ProvideInviteToOrganizationFragmentFactory implements Factory<InviteToOrganizationFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideInviteToOrganizationFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InviteToOrganizationFragment get() {
    return provideInviteToOrganizationFragment(module);
  }

  public static ActivityModule_ProvideInviteToOrganizationFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideInviteToOrganizationFragmentFactory(module);
  }

  public static InviteToOrganizationFragment provideInviteToOrganizationFragment(ActivityModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so a
    // fragment returned here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideInviteToOrganizationFragment());
  }
}
