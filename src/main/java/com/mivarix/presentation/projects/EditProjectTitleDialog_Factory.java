/*
 * Dagger factory that builds EditProjectTitleDialog from two providers: get asks for a presenter
 * and a keyboard displayer and passes them to newInstance, which calls the dialog's constructor.
 */
package com.mivarix.presentation.projects;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditProjectTitleDialog_Factory implements Factory<EditProjectTitleDialog> {
  private final Provider<EditProjectTitlePresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditProjectTitleDialog_Factory(
      Provider<EditProjectTitlePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditProjectTitleDialog get() {
    // Both providers are asked for an instance on every call, in the constructor's parameter
    // order.
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  public static EditProjectTitleDialog_Factory create(
      Provider<EditProjectTitlePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditProjectTitleDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  /**
   * The presenter arrives as Object and is cast to EditProjectTitlePresenter here, so any other
   * type fails with ClassCastException at the cast.
   */
  public static EditProjectTitleDialog newInstance(
      Object presenter, KeyboardDisplayer keyboardDisplayer) {
    return new EditProjectTitleDialog((EditProjectTitlePresenter) presenter, keyboardDisplayer);
  }
}
