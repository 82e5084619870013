/*
 * Sets the fragment's keyboardDisplayer field from a provider. create wraps the provider, and
 * injectMembers fetches one instance per call and passes it to injectKeyboardDisplayer, which
 * writes the package-visible field directly.
 */
package com.mivarix.presentation.start;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new ForgotPasswordFragment_MembersInjector(keyboardDisplayerProvider);
  }

  /**
   * Static, so a caller that already holds an instance can assign it without a provider; the field
   * is written with no null check.
   */
  public static void injectKeyboardDisplayer(ForgotPasswordFragment instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
