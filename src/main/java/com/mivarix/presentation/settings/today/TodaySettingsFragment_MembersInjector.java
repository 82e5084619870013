/*
 * Sets the fragment's package-private presenter field from a provider. injectMembers takes one
 * presenter from presenterProvider per call and passes it to injectPresenter. The constructor and
 * create only store the provider, so no presenter is obtained until injectMembers runs.
 */
package com.mivarix.presentation.settings.today;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TodaySettingsFragment_MembersInjector implements MembersInjector<TodaySettingsFragment> {
  private final Provider<TodaySettingsPresenter> presenterProvider;

  public TodaySettingsFragment_MembersInjector(Provider<TodaySettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodaySettingsFragment> create(
      Provider<TodaySettingsPresenter> presenterProvider) {
    return new TodaySettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodaySettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TodaySettingsFragment instance,
      TodaySettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
