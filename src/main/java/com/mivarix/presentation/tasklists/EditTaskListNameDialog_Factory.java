/*
 * Supplies EditTaskListNameDialog instances to Dagger from a presenter provider and a keyboard
 * helper provider.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskListNameDialog_Factory implements Factory<EditTaskListNameDialog> {
  private final Provider<EditTaskListNamePresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditTaskListNameDialog_Factory(
      Provider<EditTaskListNamePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditTaskListNameDialog get() {
    // No caching: each get asks both providers and constructs a new dialog, so every injection
    // point gets its own dialog object.
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static EditTaskListNameDialog_Factory create(
      Provider<EditTaskListNamePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditTaskListNameDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  /**
   * Builds a dialog from instances passed in, directly through the public constructor, without
   * going through providers.
   */
  public static EditTaskListNameDialog newInstance(EditTaskListNamePresenter presenter,
      KeyboardDisplayer keyboardDisplayer) {
    return new EditTaskListNameDialog(presenter, keyboardDisplayer);
  }
}
