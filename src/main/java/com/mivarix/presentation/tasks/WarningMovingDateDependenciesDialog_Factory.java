/*
 * Dagger factory for the moving-dates warning dialog. It builds the dialog with a presenter taken
 * from the injected Provider.
 */
package com.mivarix.presentation.tasks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WarningMovingDateDependenciesDialog_Factory implements Factory<WarningMovingDateDependenciesDialog> {
  private final Provider<TaskDetailsPresenter> presenterProvider;

  public WarningMovingDateDependenciesDialog_Factory(
      Provider<TaskDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WarningMovingDateDependenciesDialog get() {
    // Queries the provider on every call and returns a new dialog each time; whether the presenter
    // is shared depends on the provider's scope.
    return newInstance(presenterProvider.get());
  }

  public static WarningMovingDateDependenciesDialog_Factory create(Provider<TaskDetailsPresenter> presenterProvider) {
    return new WarningMovingDateDependenciesDialog_Factory(presenterProvider);
  }

  /**
   * Static path for constructing the dialog with an already resolved presenter, without a factory
   * instance.
   */
  public static WarningMovingDateDependenciesDialog newInstance(TaskDetailsPresenter presenter) {
    return new WarningMovingDateDependenciesDialog(presenter);
  }
}
