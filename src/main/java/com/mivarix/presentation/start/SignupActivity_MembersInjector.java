/*
 * Fills SignupActivity's three injected fields. injectMembers takes one instance from each
 * provider on every call and passes it to a static setter, which writes the package-visible field
 * directly. For this reason those fields cannot be private.
 */
package com.mivarix.presentation.start;

import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.dialogs.DialogSignupTerms;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<DialogSignupTerms> dialogSignupTermsProvider;

  private final Provider<GoogleAuth> googleAuthProvider;

  public SignupActivity_MembersInjector(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DialogSignupTerms> dialogSignupTermsProvider,
      Provider<GoogleAuth> googleAuthProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.dialogSignupTermsProvider = dialogSignupTermsProvider;
    this.googleAuthProvider = googleAuthProvider;
  }

  /**
   * Factory with the same effect as calling the constructor.
   */
  public static MembersInjector<SignupActivity> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DialogSignupTerms> dialogSignupTermsProvider,
      Provider<GoogleAuth> googleAuthProvider) {
    return new SignupActivity_MembersInjector(
        keyboardDisplayerProvider, dialogSignupTermsProvider, googleAuthProvider);
  }

  /**
   * Calls get() on each provider on every run, so each instance is as fresh or as shared as its
   * provider makes it. The order is keyboard displayer, terms dialog, then Google auth.
   */
  @Override
  public void injectMembers(SignupActivity instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectDialogSignupTerms(instance, dialogSignupTermsProvider.get());
    injectGoogleAuth(instance, googleAuthProvider.get());
  }

  /**
   * The static setters fill one field at a time and need no injector instance.
   */
  public static void injectKeyboardDisplayer(
      SignupActivity instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectDialogSignupTerms(
      SignupActivity instance, DialogSignupTerms dialogSignupTerms) {
    instance.dialogSignupTerms = dialogSignupTerms;
  }

  public static void injectGoogleAuth(SignupActivity instance, GoogleAuth googleAuth) {
    instance.googleAuth = googleAuth;
  }
}
