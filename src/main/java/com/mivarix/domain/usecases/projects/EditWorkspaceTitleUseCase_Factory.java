/*
 * Supplies EditWorkspaceTitleUseCase objects to the Dagger graph. It draws on providers of a local
 * projects repository, a server projects repository and a thread executor. The factory keeps the
 * providers rather than resolved objects, so dependencies are looked up only when get() runs, once
 * per call. create() is a static alias of the constructor. newInstance() is the single place the
 * use case is built, used by get() and callable directly with ready objects.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditWorkspaceTitleUseCase_Factory implements Factory<EditWorkspaceTitleUseCase> {
  private final Provider<ProjectsLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsServerRepository> serverRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public EditWorkspaceTitleUseCase_Factory(
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<ProjectsServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public EditWorkspaceTitleUseCase get() {
    // Each call asks all three providers in constructor-argument order and returns a new use case
    // object. Whether the same repository object comes back each time depends on how its binding
    // is scoped.
    return newInstance(
        localRepositoryProvider.get(), serverRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static EditWorkspaceTitleUseCase_Factory create(
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<ProjectsServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new EditWorkspaceTitleUseCase_Factory(
        localRepositoryProvider, serverRepositoryProvider, threadExecutorProvider);
  }

  public static EditWorkspaceTitleUseCase newInstance(
      ProjectsLocalRepository localRepository,
      ProjectsServerRepository serverRepository,
      ThreadExecutor threadExecutor) {
    return new EditWorkspaceTitleUseCase(localRepository, serverRepository, threadExecutor);
  }
}
