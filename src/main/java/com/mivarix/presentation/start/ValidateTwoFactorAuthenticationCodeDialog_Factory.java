/*
 * Dagger factory for ValidateTwoFactorAuthenticationCodeDialog. get asks the provider for a
 * KeyboardDisplayer on each call and passes it to newInstance, which calls the package-private
 * constructor. create only wraps a provider in a new factory. Each get builds a new dialog object,
 * so code that needs one shared instance must keep the object it received.
 */
package com.mivarix.presentation.start;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateTwoFactorAuthenticationCodeDialog_Factory implements Factory<ValidateTwoFactorAuthenticationCodeDialog> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public ValidateTwoFactorAuthenticationCodeDialog_Factory(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public ValidateTwoFactorAuthenticationCodeDialog get() {
    return newInstance(keyboardDisplayerProvider.get());
  }

  public static ValidateTwoFactorAuthenticationCodeDialog_Factory create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new ValidateTwoFactorAuthenticationCodeDialog_Factory(keyboardDisplayerProvider);
  }

  public static ValidateTwoFactorAuthenticationCodeDialog newInstance(
      KeyboardDisplayer keyboardDisplayer) {
    return new ValidateTwoFactorAuthenticationCodeDialog(keyboardDisplayer);
  }
}
