/*
 * Builds DeleteTaskUseCase objects from seven dependencies: local tasks, server tasks, local
 * assignments, thread executor, post-execution thread, tracking manager and local projects. Each
 * dependency is held as a Provider and is only resolved when get() runs. get() resolves the
 * providers and passes the values to newInstance(), the only place the use case constructor is
 * called. create() is a static way to build the factory itself. The seven final provider
 * references, set once in the constructor, are the factory's only state.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds the provider, not the value, so no dependency is looked up until get() runs.
 * The constructor does not check for null, so a null provider only shows up as a
 * NullPointerException inside get().
 */
public final class DeleteTaskUseCase_Factory implements Factory<DeleteTaskUseCase> {
  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public DeleteTaskUseCase_Factory(Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  /**
   * Every call asks all seven providers again and builds a new DeleteTaskUseCase. Java evaluates
   * the arguments left to right, so the providers are asked in field order, from the local tasks
   * repository to the local projects repository. If, say, the fifth provider throws, the sixth and
   * seventh are never asked.
   */
  @Override
  public DeleteTaskUseCase get() {
    return newInstance(tasksLocalRepositoryProvider.get(), tasksServerRepositoryProvider.get(), assignmentsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), trackingManagerProvider.get(), projectsLocalRepositoryProvider.get());
  }

  /**
   * Has the same effect as calling the constructor. Each call returns a new factory that holds
   * references to the providers passed in.
   */
  public static DeleteTaskUseCase_Factory create(Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new DeleteTaskUseCase_Factory(tasksLocalRepositoryProvider, tasksServerRepositoryProvider, assignmentsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, trackingManagerProvider, projectsLocalRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved instead of providers, so a caller that already
   * holds the objects can build the use case directly. Arguments reach the constructor in the
   * order they arrive here.
   */
  public static DeleteTaskUseCase newInstance(TasksLocalRepository tasksLocalRepository,
      TasksServerRepository tasksServerRepository,
      AssignmentsLocalRepository assignmentsLocalRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TrackingManager trackingManager,
      ProjectsLocalRepository projectsLocalRepository) {
    return new DeleteTaskUseCase(tasksLocalRepository, tasksServerRepository, assignmentsLocalRepository, threadExecutor, postExecutionThread, trackingManager, projectsLocalRepository);
  }
}
