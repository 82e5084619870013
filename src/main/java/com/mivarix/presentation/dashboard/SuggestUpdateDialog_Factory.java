/*
 * Creates SuggestUpdateDialog objects for the injection framework. Each get call takes a fragment
 * from the provider and builds a new dialog through newInstance, which callers that already hold a
 * fragment can also call directly.
 */
package com.mivarix.presentation.dashboard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuggestUpdateDialog_Factory implements Factory<SuggestUpdateDialog> {
  private final Provider<DashboardFragment> fragmentProvider;

  public SuggestUpdateDialog_Factory(Provider<DashboardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SuggestUpdateDialog get() {
    return newInstance(fragmentProvider.get());
  }

  public static SuggestUpdateDialog_Factory create(Provider<DashboardFragment> fragmentProvider) {
    return new SuggestUpdateDialog_Factory(fragmentProvider);
  }

  public static SuggestUpdateDialog newInstance(DashboardFragment fragment) {
    return new SuggestUpdateDialog(fragment);
  }
}
