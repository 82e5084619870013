/*
 * Fills the five dependency fields of a DashboardFragment from providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers on a fragment instance.
 * That method asks each provider for a value and hands it to the matching static setter. The
 * setters write the fields directly, so those fields in DashboardFragment must stay non-private
 * and in this package. The injector keeps no state beyond the providers it was given.
 */
package com.mivarix.presentation.dashboard;

import com.mivarix.FeatureSwitches;
import com.mivarix.instrumentation.push.PushRegister;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  private final Provider<ForceUpdateDialog> forceUpdateDialogProvider;

  private final Provider<SuggestUpdateDialog> suggestUpdateDialogProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public DashboardFragment_MembersInjector(
      Provider<PushRegister> pushRegisterProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<DashboardPresenter> presenterProvider,
      Provider<ForceUpdateDialog> forceUpdateDialogProvider,
      Provider<SuggestUpdateDialog> suggestUpdateDialogProvider) {
    this.pushRegisterProvider = pushRegisterProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
    this.presenterProvider = presenterProvider;
    this.forceUpdateDialogProvider = forceUpdateDialogProvider;
    this.suggestUpdateDialogProvider = suggestUpdateDialogProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<PushRegister> pushRegisterProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<DashboardPresenter> presenterProvider,
      Provider<ForceUpdateDialog> forceUpdateDialogProvider,
      Provider<SuggestUpdateDialog> suggestUpdateDialogProvider) {
    return new DashboardFragment_MembersInjector(
        pushRegisterProvider,
        featureSwitchesProvider,
        presenterProvider,
        forceUpdateDialogProvider,
        suggestUpdateDialogProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each provider is asked once per call, in the order push register, feature switches,
    // presenter, force-update dialog, suggest-update dialog. A provider that builds fresh objects
    // therefore gives a new instance to every fragment injected.
    injectPushRegister(instance, pushRegisterProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectForceUpdateDialog(instance, forceUpdateDialogProvider.get());
    injectSuggestUpdateDialog(instance, suggestUpdateDialogProvider.get());
  }

  /**
   * Static so a single field can be set without a full injectMembers pass, for example in a test;
   * the value is assigned as given, null included.
   */
  public static void injectPushRegister(
      DashboardFragment instance, PushRegister pushRegister) {
    instance.pushRegister = pushRegister;
  }

  public static void injectFeatureSwitches(
      DashboardFragment instance, FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }

  public static void injectPresenter(
      DashboardFragment instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectForceUpdateDialog(
      DashboardFragment instance, ForceUpdateDialog forceUpdateDialog) {
    instance.forceUpdateDialog = forceUpdateDialog;
  }

  public static void injectSuggestUpdateDialog(
      DashboardFragment instance, SuggestUpdateDialog suggestUpdateDialog) {
    instance.suggestUpdateDialog = suggestUpdateDialog;
  }
}
