/*
 * Wraps ActivityModule.provideCreateWorkspaceWizardFragment, whose result type is
 * OnboardingFragment, as a Dagger Factory; create() or the constructor binds the module, and get()
 * runs through the static provider.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.onboarding.OnboardingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OnboardingFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideCreateWorkspaceWizardFragmentFactory implements Factory<OnboardingFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateWorkspaceWizardFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OnboardingFragment get() {
    return provideCreateWorkspaceWizardFragment(module);
  }

  public static ActivityModule_ProvideCreateWorkspaceWizardFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCreateWorkspaceWizardFragmentFactory(module);
  }

  public static OnboardingFragment provideCreateWorkspaceWizardFragment(ActivityModule module) {
    // The module's result is passed through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideCreateWorkspaceWizardFragment());
  }
}
