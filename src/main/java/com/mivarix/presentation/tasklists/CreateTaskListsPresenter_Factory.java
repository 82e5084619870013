/*
 * Builds CreateTaskListsPresenter instances for Dagger from two providers, one for the fragment
 * and one for the create use case.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.domain.usecases.tasklists.CreateTaskListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaskListsPresenter_Factory implements Factory<CreateTaskListsPresenter> {
  private final Provider<CreateTasklistFragment> createTasklistFragmentProvider;

  private final Provider<CreateTaskListUseCase> createTaskListUseCaseProvider;

  public CreateTaskListsPresenter_Factory(
      Provider<CreateTasklistFragment> createTasklistFragmentProvider,
      Provider<CreateTaskListUseCase> createTaskListUseCaseProvider) {
    this.createTasklistFragmentProvider = createTasklistFragmentProvider;
    this.createTaskListUseCaseProvider = createTaskListUseCaseProvider;
  }

  @Override
  public CreateTaskListsPresenter get() {
    // Each get asks both providers again and constructs a new presenter, so nothing is cached at
    // this level.
    return newInstance(
        createTasklistFragmentProvider.get(), createTaskListUseCaseProvider.get());
  }

  /**
   * Only wraps the two providers; no presenter is made until get is called.
   */
  public static CreateTaskListsPresenter_Factory create(
      Provider<CreateTasklistFragment> createTasklistFragmentProvider,
      Provider<CreateTaskListUseCase> createTaskListUseCaseProvider) {
    return new CreateTaskListsPresenter_Factory(createTasklistFragmentProvider, createTaskListUseCaseProvider);
  }

  /**
   * Calls the package-private constructor directly, which compiles because this class shares the
   * presenter's package.
   */
  public static CreateTaskListsPresenter newInstance(CreateTasklistFragment fragment, CreateTaskListUseCase createTaskListUseCase) {
    return new CreateTaskListsPresenter(fragment, createTaskListUseCase);
  }
}
