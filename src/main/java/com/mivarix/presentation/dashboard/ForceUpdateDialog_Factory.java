/*
 * Creates ForceUpdateDialog objects for the injection framework. Each get call asks the fragment
 * provider for a fragment and passes it to newInstance, so every get yields a new dialog bound to
 * that fragment.
 */
package com.mivarix.presentation.dashboard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForceUpdateDialog_Factory implements Factory<ForceUpdateDialog> {
  private final Provider<DashboardFragment> fragmentProvider;

  public ForceUpdateDialog_Factory(Provider<DashboardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForceUpdateDialog get() {
    return newInstance(fragmentProvider.get());
  }

  public static ForceUpdateDialog_Factory create(Provider<DashboardFragment> fragmentProvider) {
    return new ForceUpdateDialog_Factory(fragmentProvider);
  }

  public static ForceUpdateDialog newInstance(DashboardFragment fragment) {
    return new ForceUpdateDialog(fragment);
  }
}
