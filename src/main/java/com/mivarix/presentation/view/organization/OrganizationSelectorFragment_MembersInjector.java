/*
 * Fills the two injected fields of an OrganizationSelectorFragment from providers. injectMembers
 * asks each provider once per call, first the presenter and then the keyboard displayer, and
 * writes them straight into the fragment's package-visible fields. The static inject methods let a
 * caller set one field directly without going through a provider.
 */
package com.mivarix.presentation.view.organization;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrganizationSelectorFragment_MembersInjector
    implements MembersInjector<OrganizationSelectorFragment> {
  private final Provider<OrganizationSelectorPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public OrganizationSelectorFragment_MembersInjector(
      Provider<OrganizationSelectorPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<OrganizationSelectorFragment> create(
      Provider<OrganizationSelectorPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new OrganizationSelectorFragment_MembersInjector(
        presenterProvider, keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(OrganizationSelectorFragment instance) {
    // Each call asks the provider again, so whether two fragments share a presenter depends on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static void injectPresenter(
      OrganizationSelectorFragment instance, Object presenter) {
    // The parameter is typed Object and cast here, so passing anything but an
    // OrganizationSelectorPresenter throws ClassCastException.
    instance.presenter = (OrganizationSelectorPresenter) presenter;
  }

  public static void injectKeyboardDisplayer(
      OrganizationSelectorFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
