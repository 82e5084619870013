/*
 * Produces DeleteSubtaskDialog instances: get() takes one presenter from the provider and builds a
 * new dialog on each call through newInstance, which wraps the package-private constructor.
 */
package com.mivarix.presentation.tasks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteSubtaskDialog_Factory implements Factory<DeleteSubtaskDialog> {
  private final Provider<DeleteSubtaskPresenter> presenterProvider;

  public DeleteSubtaskDialog_Factory(Provider<DeleteSubtaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteSubtaskDialog get() {
    return newInstance(presenterProvider.get());
  }

  /**
   * Static way to build the factory from its provider.
   */
  public static DeleteSubtaskDialog_Factory create(
      Provider<DeleteSubtaskPresenter> presenterProvider) {
    return new DeleteSubtaskDialog_Factory(presenterProvider);
  }

  public static DeleteSubtaskDialog newInstance(DeleteSubtaskPresenter presenter) {
    return new DeleteSubtaskDialog(presenter);
  }
}
