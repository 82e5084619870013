/*
 * Produces EnableTaskUrgencyUseCase objects from the same five dependency types, in the same
 * order, as the disable-urgency factory: server tasks, local tasks, local projects, thread
 * executor and tracking manager. get() resolves each provider on every call and passes the values
 * to newInstance(), the only caller of the use case constructor. create() is a static alternative
 * to the constructor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The field order, server first then local, matches the constructor call in newInstance(), so the
 * two must stay in step when dependencies change.
 */
public final class EnableTaskUrgencyUseCase_Factory implements Factory<EnableTaskUrgencyUseCase> {
  private final Provider<TasksServerRepository> serverRepositoryProvider;

  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EnableTaskUrgencyUseCase_Factory(Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * No value is cached, so every call asks all five providers again and returns a new use case.
   * The providers are asked left to right, starting with the server repository.
   */
  @Override
  public EnableTaskUrgencyUseCase get() {
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  public static EnableTaskUrgencyUseCase_Factory create(
      Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EnableTaskUrgencyUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, projectsLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  /**
   * Takes resolved dependencies in the order server tasks, local tasks, local projects, thread
   * executor, tracking manager, and passes them unchanged to the use case constructor.
   */
  public static EnableTaskUrgencyUseCase newInstance(TasksServerRepository serverRepository,
      TasksLocalRepository localRepository, ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor, TrackingManager trackingManager) {
    return new EnableTaskUrgencyUseCase(serverRepository, localRepository, projectsLocalRepository, threadExecutor, trackingManager);
  }
}
