/*
 * Sets SignupStagingActivity's one injected field, the keyboard displayer. Each injectMembers call
 * takes an instance from the provider and writes the package-visible field directly.
 */
package com.mivarix.presentation.start;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignupStagingActivity_MembersInjector
    implements MembersInjector<SignupStagingActivity> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public SignupStagingActivity_MembersInjector(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<SignupStagingActivity> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new SignupStagingActivity_MembersInjector(keyboardDisplayerProvider);
  }

  /**
   * Calls get() once per injection, so the instance comes from the provider at that moment.
   */
  @Override
  public void injectMembers(SignupStagingActivity instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static void injectKeyboardDisplayer(
      SignupStagingActivity instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
