/*
 * Dagger factory that builds UnassignTaskUseCase from six dependencies: the task server and local
 * repositories, the project and assignment local repositories, a ThreadExecutor and a
 * TrackingManager. The providers are captured once at construction. Each get() call pulls one
 * value from every provider and passes them through newInstance, which can also be called directly
 * without any providers. create is a static alternative to the constructor that returns a factory
 * holding the same six providers.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnassignTaskUseCase_Factory implements Factory<UnassignTaskUseCase> {
  /**
   * Providers are held rather than resolved here, so no dependency is requested until get() runs;
   * whether each get() yields a new or shared object is up to the provider.
   */
  private final Provider<TasksServerRepository> serverRepositoryProvider;

  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public UnassignTaskUseCase_Factory(Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public UnassignTaskUseCase get() {
    // Arguments are resolved in constructor order: server repository, local repository, projects,
    // assignments, executor, tracking. A provider that throws aborts the call before any use case
    // is built.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), assignmentsLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  public static UnassignTaskUseCase_Factory create(Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new UnassignTaskUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, projectsLocalRepositoryProvider, assignmentsLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  public static UnassignTaskUseCase newInstance(TasksServerRepository serverRepository,
      TasksLocalRepository localRepository, ProjectsLocalRepository projectsLocalRepository,
      AssignmentsLocalRepository assignmentsLocalRepository, ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    // Each call constructs a new UnassignTaskUseCase, so any sharing between use cases comes only
    // from the instances passed in.
    return new UnassignTaskUseCase(serverRepository, localRepository, projectsLocalRepository, assignmentsLocalRepository, threadExecutor, trackingManager);
  }
}
