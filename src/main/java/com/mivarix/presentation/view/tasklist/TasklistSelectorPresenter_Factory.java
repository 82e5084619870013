/*
 * Builds TasklistSelectorPresenter instances from a fragment provider and a use case provider;
 * create wraps the providers, and newInstance calls the constructor directly.
 */
package com.mivarix.presentation.view.tasklist;

import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasklistSelectorPresenter_Factory implements Factory<TasklistSelectorPresenter> {
  private final Provider<TasklistSelectorFragment> viewProvider;

  private final Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider;

  public TasklistSelectorPresenter_Factory(Provider<TasklistSelectorFragment> viewProvider,
      Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getTasklistsUseCaseProvider = getTasklistsUseCaseProvider;
  }

  /**
   * Both providers are resolved on every call, so each get returns a new presenter.
   */
  @Override
  public TasklistSelectorPresenter get() {
    return newInstance(
        viewProvider.get(), getTasklistsUseCaseProvider.get());
  }

  public static TasklistSelectorPresenter_Factory create(
      Provider<TasklistSelectorFragment> viewProvider,
      Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider) {
    return new TasklistSelectorPresenter_Factory(viewProvider, getTasklistsUseCaseProvider);
  }

  /**
   * This public static entry point lets callers outside the package reach the package-private
   * constructor.
   */
  public static TasklistSelectorPresenter newInstance(
      TasklistSelectorFragment view,
      GetTasklistsUseCase getTasklistsUseCase) {
    return new TasklistSelectorPresenter(view, getTasklistsUseCase);
  }
}
