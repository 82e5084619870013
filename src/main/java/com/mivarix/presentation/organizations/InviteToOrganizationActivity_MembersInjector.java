/*
 * Fills the activity's injected field: injectMembers takes one KeyboardDisplayer from the provider
 * on each call and writes it into the package-private keyboardDisplayer field through
 * injectKeyboardDisplayer, which is static so it can also be called on its own.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InviteToOrganizationActivity_MembersInjector implements MembersInjector<InviteToOrganizationActivity> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public InviteToOrganizationActivity_MembersInjector(Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<InviteToOrganizationActivity> create(Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new InviteToOrganizationActivity_MembersInjector(keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(InviteToOrganizationActivity instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  /**
   * A direct field write, which works because the field is not private and this class shares its
   * package.
   */
  public static void injectKeyboardDisplayer(InviteToOrganizationActivity instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
