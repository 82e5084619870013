/*
 * Produces ChangeSubtaskUnassignUseCase objects on demand from providers of the subtask server and
 * local repositories, the task and project local repositories, a ThreadExecutor and a
 * TrackingManager. Constructing the factory only stores those providers. The dependencies are
 * pulled when get() runs, which forwards them to newInstance and from there to the use case
 * constructor. Each get() therefore returns a newly constructed use case.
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

public final class ChangeSubtaskUnassignUseCase_Factory implements Factory<ChangeSubtaskUnassignUseCase> {
  /**
   * All six provider fields are final and set only in the constructor, so the factory never
   * changes which providers it uses.
   */
  private final Provider<SubtasksServerRepository> serverRepositoryProvider;

  private final Provider<SubtasksLocalRepository> localRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ChangeSubtaskUnassignUseCase_Factory(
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
  public ChangeSubtaskUnassignUseCase get() {
    // The argument order must match the parameters of newInstance exactly. The arguments are
    // evaluated left to right, so the server repository provider is always asked first and the
    // tracking provider last.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same six providers
   * in the same order.
   */
  public static ChangeSubtaskUnassignUseCase_Factory create(Provider<SubtasksServerRepository> serverRepositoryProvider, Provider<SubtasksLocalRepository> localRepositoryProvider, Provider<TasksLocalRepository> tasksLocalRepositoryProvider, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new ChangeSubtaskUnassignUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, tasksLocalRepositoryProvider, projectsLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build a use case without any providers.
   */
  public static ChangeSubtaskUnassignUseCase newInstance(SubtasksServerRepository serverRepository, SubtasksLocalRepository localRepository, TasksLocalRepository tasksLocalRepository, ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor, TrackingManager trackingManager) {
    return new ChangeSubtaskUnassignUseCase(serverRepository, localRepository, tasksLocalRepository, projectsLocalRepository, threadExecutor, trackingManager);
  }
}
