/*
 * Builds EditTaskTitleDialog objects for Dagger from two providers, one for the presenter and one
 * for the keyboard displayer. The static create method only stores the providers. Each get call
 * then reads both providers and passes the results to newInstance, which calls the dialog's
 * constructor directly.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskTitleDialog_Factory implements Factory<EditTaskTitleDialog> {
  private final Provider<EditTaskTitlePresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditTaskTitleDialog_Factory(Provider<EditTaskTitlePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditTaskTitleDialog get() {
    // Both providers are read on every call, so each call returns a new dialog. Whether the
    // presenter and displayer inside it are shared depends on how their providers are scoped.
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  public static EditTaskTitleDialog_Factory create(
      Provider<EditTaskTitlePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditTaskTitleDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  public static EditTaskTitleDialog newInstance(EditTaskTitlePresenter presenter,
      KeyboardDisplayer keyboardDisplayer) {
    return new EditTaskTitleDialog(presenter, keyboardDisplayer);
  }
}
