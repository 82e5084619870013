/*
 * Sets the KeyboardDisplayer field of InviteToProjectActivity from a provider. injectMembers asks
 * the provider for a value on each call and passes it to the static injectKeyboardDisplayer. That
 * method writes the field directly, so the field must stay non-private and in the same package.
 */
package com.mivarix.presentation.projects.invite;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InviteToProjectActivity_MembersInjector implements MembersInjector<InviteToProjectActivity> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public InviteToProjectActivity_MembersInjector(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public void injectMembers(InviteToProjectActivity instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static MembersInjector<InviteToProjectActivity> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new InviteToProjectActivity_MembersInjector(keyboardDisplayerProvider);
  }

  public static void injectKeyboardDisplayer(
      InviteToProjectActivity instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
