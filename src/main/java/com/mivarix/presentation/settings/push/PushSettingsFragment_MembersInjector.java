/*
 * Writes the presenter and featureSwitches fields of a PushSettingsFragment. Two Providers are
 * stored at construction, and injectMembers fetches one instance from each and assigns them,
 * presenter first. The static inject methods let a caller set either field on its own.
 */
package com.mivarix.presentation.settings.push;

import com.mivarix.FeatureSwitches;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class PushSettingsFragment_MembersInjector implements MembersInjector<PushSettingsFragment> {

  private final Provider<PushSettingsPresenter> presenterProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  public PushSettingsFragment_MembersInjector(
      Provider<PushSettingsPresenter> presenterProvider,
      Provider<FeatureSwitches> featureSwitchesProvider) {
    this.presenterProvider = presenterProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  public static MembersInjector<PushSettingsFragment> create(
      Provider<PushSettingsPresenter> presenterProvider,
      Provider<FeatureSwitches> featureSwitchesProvider) {
    return new PushSettingsFragment_MembersInjector(presenterProvider, featureSwitchesProvider);
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    // Each call asks the Providers again, so whether fragments share a presenter depends on the
    // Provider supplied.
    injectPresenter(instance, presenterProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  public static void injectPresenter(PushSettingsFragment instance,
      PushSettingsPresenter presenter) {
    // These are direct field writes, so presenter and featureSwitches must stay non-private and in
    // this package.
    instance.presenter = presenter;
  }

  public static void injectFeatureSwitches(PushSettingsFragment instance,
      FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }
}
