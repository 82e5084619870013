/*
 * Builds MoveTaskDialog instances for injection: get() asks the provider for a presenter on every
 * call and passes it to newInstance, which calls the constructor directly, while create() only
 * wraps a provider.
 */
package com.mivarix.presentation.tasks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveTaskDialog_Factory implements Factory<MoveTaskDialog> {
  private final Provider<MoveTaskPresenter> presenterProvider;

  public MoveTaskDialog_Factory(Provider<MoveTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MoveTaskDialog get() {
    return newInstance(presenterProvider.get());
  }

  public static MoveTaskDialog_Factory create(Provider<MoveTaskPresenter> presenterProvider) {
    return new MoveTaskDialog_Factory(presenterProvider);
  }

  public static MoveTaskDialog newInstance(MoveTaskPresenter presenter) {
    return new MoveTaskDialog(presenter);
  }
}
