/*
 * Creates ChangeSubtaskDueOnUseCase objects from six providers: subtask server and local
 * repositories, task and project local repositories, a thread executor and a tracking manager. The
 * constructor keeps the providers. Each get() obtains one value from every provider and passes
 * them through newInstance to the use case constructor. create is a static alias for the
 * constructor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Serves as a Provider of ChangeSubtaskDueOnUseCase, since Factory extends Provider.
 */
public final class ChangeSubtaskDueOnUseCase_Factory implements Factory<ChangeSubtaskDueOnUseCase> {
  /**
   * Holds the SubtasksServerRepository provider, with localRepositoryProvider holding the
   * SubtasksLocalRepository provider. There is no null check, so a null provider surfaces only at
   * get().
   */
  private final Provider<SubtasksServerRepository> serverRepositoryProvider;

  private final Provider<SubtasksLocalRepository> localRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ChangeSubtaskDueOnUseCase_Factory(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ChangeSubtaskDueOnUseCase get() {
    // Every call builds a separate instance with no caching. Arguments are evaluated left to
    // right, subtask server repository first and tracking manager last, matching the use case
    // constructor's parameter positions.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor; it takes the same parameter order and adds no behaviour.
   */
  public static ChangeSubtaskDueOnUseCase_Factory create(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ChangeSubtaskDueOnUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, tasksLocalRepositoryProvider, projectsLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  /**
   * Used by get() and by callers holding the six dependencies directly, so it is the single point
   * bound to the use case constructor.
   */
  public static ChangeSubtaskDueOnUseCase newInstance(SubtasksServerRepository serverRepository, SubtasksLocalRepository localRepository, TasksLocalRepository tasksLocalRepository, ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor, TrackingManager trackingManager) {
    return new ChangeSubtaskDueOnUseCase(serverRepository, localRepository, tasksLocalRepository, projectsLocalRepository, threadExecutor, trackingManager);
  }
}
