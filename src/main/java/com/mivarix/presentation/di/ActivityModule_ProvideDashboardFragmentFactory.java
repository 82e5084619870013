/*
 * Adapts ActivityModule.provideDashboardFragment to a Dagger Factory, with the instance get() and
 * the static provider sharing one null-checked call.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.dashboard.DashboardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DashboardFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideDashboardFragmentFactory implements Factory<DashboardFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideDashboardFragmentFactory(ActivityModule module) {
    // Stored without a null check, so a null module only fails when get() calls into it.
    this.module = module;
  }

  @Override
  public DashboardFragment get() {
    return provideDashboardFragment(module);
  }

  public static ActivityModule_ProvideDashboardFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDashboardFragmentFactory(module);
  }

  public static DashboardFragment provideDashboardFragment(ActivityModule module) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideDashboardFragment());
  }
}
