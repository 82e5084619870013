/*
 * Fills the three injected fields of StartupActivity. injectMembers asks each provider once per
 * call and assigns the presenter, the tracking manager and the two-factor dialog in that order. It
 * does so through static inject methods that write the fields directly from this class, so those
 * fields cannot be private. create only bundles the three providers into a new injector.
 */
package com.mivarix.presentation.startup;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeDialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<StartupPresenter> presenterProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ValidateTwoFactorAuthenticationCodeDialog> validateTwoFactorAuthenticationCodeDialogProvider;

  public StartupActivity_MembersInjector(Provider<StartupPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ValidateTwoFactorAuthenticationCodeDialog> validateTwoFactorAuthenticationCodeDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.validateTwoFactorAuthenticationCodeDialogProvider = validateTwoFactorAuthenticationCodeDialogProvider;
  }

  public static MembersInjector<StartupActivity> create(Provider<StartupPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ValidateTwoFactorAuthenticationCodeDialog> validateTwoFactorAuthenticationCodeDialogProvider) {
    return new StartupActivity_MembersInjector(presenterProvider, trackingManagerProvider, validateTwoFactorAuthenticationCodeDialogProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // A fresh provider lookup happens for each field on every injectMembers call, so repeating
    // injection on the same activity may replace the instances it held.
    injectPresenter(instance, presenterProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectValidateTwoFactorAuthenticationCodeDialog(instance, validateTwoFactorAuthenticationCodeDialogProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast to StartupPresenter, so passing any other type
   * throws a ClassCastException at this assignment.
   */
  public static void injectPresenter(StartupActivity instance, Object presenter) {
    ((StartupActivity) instance).presenter = ((StartupPresenter) presenter);
  }

  public static void injectTrackingManager(StartupActivity instance,
      TrackingManager trackingManager) {
    ((StartupActivity) instance).trackingManager = trackingManager;
  }

  /**
   * Sets the dialog that showValidateTwoFactorAuthenticationDialog configures and shows, so
   * whatever is assigned here is the instance reused on every call.
   */
  public static void injectValidateTwoFactorAuthenticationCodeDialog(StartupActivity instance,
      ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog) {
    ((StartupActivity) instance).validateTwoFactorAuthenticationCodeDialog = validateTwoFactorAuthenticationCodeDialog;
  }
}
