/*
 * Creates EditUserFullNameDialog objects for dependency injection from providers of its presenter
 * and keyboard helper. Every get call asks both providers again, so whether instances are shared
 * depends on how those providers are scoped. newInstance builds a dialog directly from concrete
 * dependencies.
 */
package com.mivarix.presentation.settings;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditUserFullNameDialog_Factory implements Factory<EditUserFullNameDialog> {
  private final Provider<EditUserFullNamePresenter> presenterProvider;
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditUserFullNameDialog_Factory(Provider<EditUserFullNamePresenter> presenterProvider, Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditUserFullNameDialog get() {
    // The providers are read in constructor order: presenter first, then keyboard helper.
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike SearchRendererBuilder_Factory, which reuses one
   * instance.
   */
  public static EditUserFullNameDialog_Factory create(Provider<EditUserFullNamePresenter> presenterProvider, Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditUserFullNameDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  public static EditUserFullNameDialog newInstance(EditUserFullNamePresenter presenter, KeyboardDisplayer keyboardDisplayer) {
    return new EditUserFullNameDialog(presenter, keyboardDisplayer);
  }
}
