/*
 * Supplies a TodaySettingsFragment by calling provideTodaySettingsFragment on the ActivityModule
 * passed to its constructor.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.settings.today.TodaySettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTodaySettingsFragmentFactory implements Factory<TodaySettingsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTodaySettingsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TodaySettingsFragment get() {
    return provideTodaySettingsFragment(module);
  }

  /**
   * create and the public constructor give the same result: a factory bound to one module
   * instance.
   */
  public static ActivityModule_ProvideTodaySettingsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTodaySettingsFragmentFactory(module);
  }

  public static TodaySettingsFragment provideTodaySettingsFragment(ActivityModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTodaySettingsFragment());
  }
}
