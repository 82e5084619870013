/*
 * Fills the injectable fields of a LoginActivity from seven providers. injectMembers asks each
 * provider for one value and hands it to a matching static setter, which writes the field
 * directly. The setters are public and static, so other code can set a single field without
 * building this object. Every target field must be visible from this package, since each setter
 * assigns it by name.
 */
package com.mivarix.presentation.start;

import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.dialogs.DialogSignupTerms;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field and no other state, so one instance can inject any number
 * of activities.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<DialogSignupTerms> dialogSignupTermsProvider;

  private final Provider<GoogleSignIn> googleSignInProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<ManagedSpaceManager> managedSpaceManagerProvider;

  private final Provider<SingleSignOn> singleSignOnProvider;

  private final Provider<ValidateTwoFactorAuthenticationCodeDialog>
      validateTwoFactorAuthenticationCodeDialogProvider;

  /**
   * Stores the providers as given, without null checks; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public LoginActivity_MembersInjector(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DialogSignupTerms> dialogSignupTermsProvider,
      Provider<GoogleSignIn> googleSignInProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<ManagedSpaceManager> managedSpaceManagerProvider,
      Provider<SingleSignOn> singleSignOnProvider,
      Provider<ValidateTwoFactorAuthenticationCodeDialog>
          validateTwoFactorAuthenticationCodeDialogProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.dialogSignupTermsProvider = dialogSignupTermsProvider;
    this.googleSignInProvider = googleSignInProvider;
    this.presenterProvider = presenterProvider;
    this.managedSpaceManagerProvider = managedSpaceManagerProvider;
    this.singleSignOnProvider = singleSignOnProvider;
    this.validateTwoFactorAuthenticationCodeDialogProvider =
        validateTwoFactorAuthenticationCodeDialogProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the same provider order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DialogSignupTerms> dialogSignupTermsProvider,
      Provider<GoogleSignIn> googleSignInProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<ManagedSpaceManager> managedSpaceManagerProvider,
      Provider<SingleSignOn> singleSignOnProvider,
      Provider<ValidateTwoFactorAuthenticationCodeDialog>
          validateTwoFactorAuthenticationCodeDialogProvider) {
    return new LoginActivity_MembersInjector(
        keyboardDisplayerProvider,
        dialogSignupTermsProvider,
        googleSignInProvider,
        presenterProvider,
        managedSpaceManagerProvider,
        singleSignOnProvider,
        validateTwoFactorAuthenticationCodeDialogProvider);
  }

  /**
   * Calls get once per provider for each activity, so whether the activity receives a shared or a
   * fresh object depends on each provider. Fields are set in a fixed order, and a provider that
   * throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectDialogSignupTerms(instance, dialogSignupTermsProvider.get());
    injectGoogleSignIn(instance, googleSignInProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectManagedSpaceManager(instance, managedSpaceManagerProvider.get());
    injectSingleSignOn(instance, singleSignOnProvider.get());
    injectValidateTwoFactorAuthenticationCodeDialog(
        instance, validateTwoFactorAuthenticationCodeDialogProvider.get());
  }

  /**
   * Each static setter writes one field and nothing else; passing null simply stores null.
   */
  public static void injectKeyboardDisplayer(
      LoginActivity instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectDialogSignupTerms(
      LoginActivity instance, DialogSignupTerms dialogSignupTerms) {
    instance.dialogSignupTerms = dialogSignupTerms;
  }

  public static void injectGoogleSignIn(LoginActivity instance, GoogleSignIn googleSignIn) {
    instance.googleSignIn = googleSignIn;
  }

  /**
   * Takes Object and casts, so passing anything that is not a LoginPresenter throws
   * ClassCastException here instead of failing to compile.
   */
  public static void injectPresenter(LoginActivity instance, Object presenter) {
    instance.presenter = (LoginPresenter) presenter;
  }

  public static void injectManagedSpaceManager(
      LoginActivity instance, ManagedSpaceManager managedSpaceManager) {
    instance.managedSpaceManager = managedSpaceManager;
  }

  public static void injectSingleSignOn(LoginActivity instance, SingleSignOn singleSignOn) {
    instance.singleSignOn = singleSignOn;
  }

  /**
   * Assigns the dialog field only; it does not show the dialog.
   */
  public static void injectValidateTwoFactorAuthenticationCodeDialog(
      LoginActivity instance,
      ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog) {
    instance.validateTwoFactorAuthenticationCodeDialog =
        validateTwoFactorAuthenticationCodeDialog;
  }
}
