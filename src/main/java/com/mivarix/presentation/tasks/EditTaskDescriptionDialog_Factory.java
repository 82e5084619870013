/*
 * Dagger factory for EditTaskDescriptionDialog. Each get() asks the presenter provider and then
 * the keyboard displayer provider for an instance, in the constructor's argument order, and passes
 * them to the static newInstance. The static create builds the factory from those two providers.
 * No setters are called here, so the dialog it returns still needs a task id, a description and a
 * parent view before show().
 */
package com.mivarix.presentation.tasks;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskDescriptionDialog_Factory implements Factory<EditTaskDescriptionDialog> {
  private final Provider<EditTaskDescriptionPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditTaskDescriptionDialog_Factory(
      Provider<EditTaskDescriptionPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditTaskDescriptionDialog get() {
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  public static EditTaskDescriptionDialog_Factory create(
      Provider<EditTaskDescriptionPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditTaskDescriptionDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  public static EditTaskDescriptionDialog newInstance(
      EditTaskDescriptionPresenter presenter, KeyboardDisplayer keyboardDisplayer) {
    return new EditTaskDescriptionDialog(presenter, keyboardDisplayer);
  }
}
