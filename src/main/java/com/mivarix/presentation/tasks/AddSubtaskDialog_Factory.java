/*
 * Builds AddSubtaskDialog instances for dependency injection from two providers. Each get call
 * pulls a presenter and a keyboard helper from the providers and passes them to newInstance, which
 * calls the package-private constructor. create only wraps the providers and resolves nothing
 * until get runs.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddSubtaskDialog_Factory implements Factory<AddSubtaskDialog> {
  private final Provider<AddSubtaskPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public AddSubtaskDialog_Factory(
      Provider<AddSubtaskPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public AddSubtaskDialog get() {
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  public static AddSubtaskDialog_Factory create(
      Provider<AddSubtaskPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new AddSubtaskDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  public static AddSubtaskDialog newInstance(AddSubtaskPresenter presenter,
      KeyboardDisplayer keyboardDisplayer) {
    return new AddSubtaskDialog(presenter, keyboardDisplayer);
  }
}
