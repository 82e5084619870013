/*
 * Produces ChangeSolvedStatusTaskUseCase objects from six providers: task server and local
 * repositories, a thread executor, a tracking manager, a project local repository and a
 * post-execution thread. The constructor only stores the providers. Each get() takes one value
 * from every provider and passes them to newInstance, which calls the use case constructor. The
 * post-execution thread is the last parameter in every list here, and create is a static alias for
 * the constructor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Because Factory extends Provider, this object can stand wherever a provider of the use case is
 * expected.
 */
public final class ChangeSolvedStatusTaskUseCase_Factory implements Factory<ChangeSolvedStatusTaskUseCase> {
  /**
   * The final provider fields are read only in get(). A null provider is accepted here and fails
   * with a NullPointerException at the first get().
   */
  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChangeSolvedStatusTaskUseCase_Factory(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChangeSolvedStatusTaskUseCase get() {
    // Each call yields a separate use case instance, with the providers queried left to right from
    // the task server repository to the post-execution thread. The argument positions must match
    // ChangeSolvedStatusTaskUseCase's constructor.
    return newInstance(tasksServerRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get(), projectsLocalRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static forwarder to the constructor with identical parameter order; it adds no validation.
   */
  public static ChangeSolvedStatusTaskUseCase_Factory create(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChangeSolvedStatusTaskUseCase_Factory(tasksServerRepositoryProvider, tasksLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider, projectsLocalRepositoryProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from dependencies already in hand. get() also uses this method,
   * so a constructor change in the use case only needs updating here and in the parameter list.
   */
  public static ChangeSolvedStatusTaskUseCase newInstance(TasksServerRepository tasksServerRepository, TasksLocalRepository tasksLocalRepository, ThreadExecutor threadExecutor, TrackingManager trackingManager, ProjectsLocalRepository projectsLocalRepository, PostExecutionThread postExecutionThread) {
    return new ChangeSolvedStatusTaskUseCase(tasksServerRepository, tasksLocalRepository, threadExecutor, trackingManager, projectsLocalRepository, postExecutionThread);
  }
}
