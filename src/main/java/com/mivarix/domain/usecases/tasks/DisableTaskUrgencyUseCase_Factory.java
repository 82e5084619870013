/*
 * Produces DisableTaskUrgencyUseCase instances from five providers: server tasks, local tasks,
 * local projects, thread executor and tracking manager. Each one is resolved whenever get() is
 * called. get() passes the resolved values to newInstance(), the single place that calls the use
 * case constructor, while create() is a static way to make the factory. Unlike the delete factory,
 * no PostExecutionThread is passed to this use case.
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
 * The five fields are final and set once, so the same factory always draws from the same
 * providers.
 */
public final class DisableTaskUrgencyUseCase_Factory implements Factory<DisableTaskUrgencyUseCase> {
  private final Provider<TasksServerRepository> serverRepositoryProvider;

  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DisableTaskUrgencyUseCase_Factory(Provider<TasksServerRepository> serverRepositoryProvider,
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
   * The server repository is resolved first and the tracking manager last, following Java's
   * left-to-right argument evaluation. Each call returns a new use case object.
   */
  @Override
  public DisableTaskUrgencyUseCase get() {
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  public static DisableTaskUrgencyUseCase_Factory create(
      Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DisableTaskUrgencyUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, projectsLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  /**
   * The server repository comes before the local one here, while the edit-title factory takes them
   * the other way round. Code that calls newInstance() directly must follow each factory's own
   * signature rather than assume a shared order.
   */
  public static DisableTaskUrgencyUseCase newInstance(TasksServerRepository serverRepository,
      TasksLocalRepository localRepository, ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor, TrackingManager trackingManager) {
    return new DisableTaskUrgencyUseCase(serverRepository, localRepository, projectsLocalRepository, threadExecutor, trackingManager);
  }
}
