/*
 * Provides SettingsFragment for Dagger: create() wraps the module, and get() asks
 * ActivityModule.provideSettingsFragment through the static helper.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSettingsFragmentFactory implements Factory<SettingsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideSettingsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public SettingsFragment get() {
    return provideSettingsFragment(module);
  }

  public static ActivityModule_ProvideSettingsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSettingsFragmentFactory(module);
  }

  public static SettingsFragment provideSettingsFragment(ActivityModule module) {
    // Throws when the module yields null. The static form can be used without a factory instance
    // when a module is already at hand.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsFragment());
  }
}
