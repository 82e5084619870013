/*
 * Dagger factory for DeleteTaskDialog: each get() asks the presenter provider for an instance and
 * passes it to newInstance, which callers can also use directly with a presenter they already
 * hold.
 */
package com.mivarix.presentation.tasks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteTaskDialog_Factory implements Factory<DeleteTaskDialog> {
  private final Provider<DeleteTaskPresenter> presenterProvider;

  public DeleteTaskDialog_Factory(Provider<DeleteTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteTaskDialog get() {
    return newInstance(presenterProvider.get());
  }

  public static DeleteTaskDialog_Factory create(Provider<DeleteTaskPresenter> presenterProvider) {
    return new DeleteTaskDialog_Factory(presenterProvider);
  }

  public static DeleteTaskDialog newInstance(DeleteTaskPresenter presenter) {
    return new DeleteTaskDialog(presenter);
  }
}
