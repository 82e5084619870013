/*
 * Dagger factory that creates the solving-with-dependencies warning dialog from a presenter
 * Provider.
 */
package com.mivarix.presentation.tasks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WarningSolvingTaskWithDependenciesDialog_Factory implements Factory<WarningSolvingTaskWithDependenciesDialog> {
  private final Provider<TaskDetailsPresenter> presenterProvider;

  public WarningSolvingTaskWithDependenciesDialog_Factory(
      Provider<TaskDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WarningSolvingTaskWithDependenciesDialog get() {
    // Resolves the provider on each call, so every get returns a fresh dialog bound to whatever
    // presenter the provider yields.
    return newInstance(presenterProvider.get());
  }

  public static WarningSolvingTaskWithDependenciesDialog_Factory create(Provider<TaskDetailsPresenter> presenterProvider) {
    return new WarningSolvingTaskWithDependenciesDialog_Factory(presenterProvider);
  }

  /**
   * Constructs the dialog directly from a given presenter, bypassing the provider.
   */
  public static WarningSolvingTaskWithDependenciesDialog newInstance(TaskDetailsPresenter presenter) {
    return new WarningSolvingTaskWithDependenciesDialog(presenter);
  }
}
