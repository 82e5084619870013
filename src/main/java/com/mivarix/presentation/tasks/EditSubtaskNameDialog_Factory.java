/*
 * Dagger factory for EditSubtaskNameDialog. The dialog's constructor is package-private, so it is
 * built here through the static newInstance in the same package. Each get() asks the presenter
 * provider and then the keyboard provider for an instance, in the constructor's argument order.
 * The static create wraps those two providers in a new factory. The dialog it returns still needs
 * its subtask and parent view set before show().
 */
package com.mivarix.presentation.tasks;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditSubtaskNameDialog_Factory implements Factory<EditSubtaskNameDialog> {
  private final Provider<EditSubtaskNamePresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditSubtaskNameDialog_Factory(
      Provider<EditSubtaskNamePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditSubtaskNameDialog get() {
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  public static EditSubtaskNameDialog_Factory create(
      Provider<EditSubtaskNamePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditSubtaskNameDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  public static EditSubtaskNameDialog newInstance(
      EditSubtaskNamePresenter presenter, KeyboardDisplayer keyboardDisplayer) {
    return new EditSubtaskNameDialog(presenter, keyboardDisplayer);
  }
}
