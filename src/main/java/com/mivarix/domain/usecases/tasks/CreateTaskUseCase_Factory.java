/*
 * Creates CreateTaskUseCase objects from a CreateTaskLogic, a ThreadExecutor, a TrackingManager
 * and the project repository, each reached through a stored provider. get() pulls one value from
 * each provider in that order and hands them to newInstance, which calls the constructor, so every
 * call returns a new use case. The task repositories are not passed in directly. They appear only
 * among the constructor arguments of CreateTaskLogic.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaskUseCase_Factory implements Factory<CreateTaskUseCase> {
  /**
   * This provider decides whether each get() receives its own CreateTaskLogic or a shared one; the
   * factory does not.
   */
  private final Provider<CreateTaskLogic> createTaskLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public CreateTaskUseCase_Factory(
      Provider<CreateTaskLogic> createTaskLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.createTaskLogicProvider = createTaskLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public CreateTaskUseCase get() {
    return newInstance(
        createTaskLogicProvider.get(),
        threadExecutorProvider.get(),
        trackingManagerProvider.get(),
        projectsLocalRepositoryProvider.get());
  }

  public static CreateTaskUseCase_Factory create(
      Provider<CreateTaskLogic> createTaskLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new CreateTaskUseCase_Factory(
        createTaskLogicProvider,
        threadExecutorProvider,
        trackingManagerProvider,
        projectsLocalRepositoryProvider);
  }

  public static CreateTaskUseCase newInstance(
      CreateTaskLogic createTaskLogic,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager,
      ProjectsLocalRepository projectsLocalRepository) {
    return new CreateTaskUseCase(
        createTaskLogic,
        threadExecutor,
        trackingManager,
        projectsLocalRepository);
  }
}
