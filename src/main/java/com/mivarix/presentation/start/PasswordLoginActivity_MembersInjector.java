/*
 * Fills the three @Inject fields of PasswordLoginActivity from providers. Each injectMembers call
 * asks each provider once, in this order: presenter, keyboard displayer, two-factor dialog. The
 * values are written straight into the fields, which works only because those fields are not
 * private. The static inject methods let a component set a single field from a value it already
 * holds.
 */
package com.mivarix.presentation.start;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PasswordLoginActivity_MembersInjector
    implements MembersInjector<PasswordLoginActivity> {
  private final Provider<PasswordLoginPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<ValidateTwoFactorAuthenticationCodeDialog>
  validateTwoFactorAuthenticationCodeDialogProvider;

  public PasswordLoginActivity_MembersInjector(
      Provider<PasswordLoginPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<ValidateTwoFactorAuthenticationCodeDialog>
          validateTwoFactorAuthenticationCodeDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.validateTwoFactorAuthenticationCodeDialogProvider =
        validateTwoFactorAuthenticationCodeDialogProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<PasswordLoginPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<ValidateTwoFactorAuthenticationCodeDialog>
          validateTwoFactorAuthenticationCodeDialogProvider) {
    return new PasswordLoginActivity_MembersInjector(
        presenterProvider, keyboardDisplayerProvider, validateTwoFactorAuthenticationCodeDialogProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // Nothing here checks the provided values, so a null from a provider is stored as it is.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectValidateTwoFactorAuthenticationCodeDialog(instance,
        validateTwoFactorAuthenticationCodeDialogProvider.get());
  }

  public static void injectPresenter(
      PasswordLoginActivity instance, PasswordLoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardDisplayer(
      PasswordLoginActivity instance, KeyboardDisplayer keyboardDisplayer) {
    // Assigns with no check, so a null argument leaves keyboardDisplayer null and the next login()
    // call fails.
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectValidateTwoFactorAuthenticationCodeDialog(
      PasswordLoginActivity instance,
      ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog) {
    // The same dialog object is reused for every two-factor prompt this activity shows.
    instance.validateTwoFactorAuthenticationCodeDialog =
        validateTwoFactorAuthenticationCodeDialog;
  }
}
