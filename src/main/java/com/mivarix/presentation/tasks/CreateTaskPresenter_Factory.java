/*
 * Builds CreateTaskPresenter instances from three providers. get() fetches the fragment, the
 * create-task use case and the my-tasks use case, then passes them to newInstance, which calls the
 * package-private constructor. create is the static way to build the factory itself.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.CreateTaskUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaskPresenter_Factory implements Factory<CreateTaskPresenter> {
  private final Provider<CreateTaskFragment> createTaskFragmentProvider;

  private final Provider<CreateTaskUseCase> createTaskUseCaseProvider;

  private final Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider;

  public CreateTaskPresenter_Factory(Provider<CreateTaskFragment> createTaskFragmentProvider,
      Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider) {
    this.createTaskFragmentProvider = createTaskFragmentProvider;
    this.createTaskUseCaseProvider = createTaskUseCaseProvider;
    this.getMyTasksUseCaseProvider = getMyTasksUseCaseProvider;
  }

  /**
   * Every call fetches from all three providers anew and constructs a new presenter; the factory
   * keeps no instance.
   */
  @Override
  public CreateTaskPresenter get() {
    return newInstance(createTaskFragmentProvider.get(), createTaskUseCaseProvider.get(), getMyTasksUseCaseProvider.get());
  }

  public static CreateTaskPresenter_Factory create(
      Provider<CreateTaskFragment> createTaskFragmentProvider,
      Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider) {
    return new CreateTaskPresenter_Factory(createTaskFragmentProvider, createTaskUseCaseProvider, getMyTasksUseCaseProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand, without going through the
   * providers.
   */
  public static CreateTaskPresenter newInstance(CreateTaskFragment createTaskFragment,
      CreateTaskUseCase createTaskUseCase, GetMyTasksUseCase getMyTasksUseCase) {
    return new CreateTaskPresenter(createTaskFragment, createTaskUseCase, getMyTasksUseCase);
  }
}
