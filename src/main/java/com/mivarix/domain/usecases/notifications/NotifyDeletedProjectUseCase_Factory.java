/*
 * Supplies NotifyDeletedProjectUseCase instances for Dagger. It holds providers for the projects
 * repository and the thread executor and resolves both on each get. It then passes them through
 * newInstance to the package-private constructor in repository-then-executor order. create is a
 * static wrapper around this factory's constructor.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotifyDeletedProjectUseCase_Factory implements Factory<NotifyDeletedProjectUseCase> {
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public NotifyDeletedProjectUseCase_Factory(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Returns a new use case on each call, so each caller gets its own id field unless something
   * above this factory reuses the instance.
   */
  @Override
  public NotifyDeletedProjectUseCase get() {
    return newInstance(
        projectsLocalRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static NotifyDeletedProjectUseCase_Factory create(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new NotifyDeletedProjectUseCase_Factory(
        projectsLocalRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, without going through providers.
   */
  public static NotifyDeletedProjectUseCase newInstance(
      ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor) {
    return new NotifyDeletedProjectUseCase(projectsLocalRepository, threadExecutor);
  }
}
