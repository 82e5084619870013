/*
 * Assembles DeleteSubtaskUseCase objects from the same six dependency types as the subtask change
 * factories in this package: the subtask server and local repositories, the task and project local
 * repositories, a ThreadExecutor and a TrackingManager. Providers are stored at construction and
 * resolved only inside get(). get() forwards the values to newInstance and so to the use case
 * constructor, and each call yields a new instance. create offers a static route to the factory,
 * and newInstance offers a route to the use case that skips providers.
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

public final class DeleteSubtaskUseCase_Factory implements Factory<DeleteSubtaskUseCase> {
  /**
   * Final and assigned once, like the other five fields, so the factory's inputs are fixed for its
   * lifetime.
   */
  private final Provider<SubtasksServerRepository> subtasksServerRepositoryProvider;

  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DeleteSubtaskUseCase_Factory(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Nothing is validated here. A null fails only at the first get(), with a
    // NullPointerException.
    this.subtasksServerRepositoryProvider = subtasksServerRepositoryProvider;
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public DeleteSubtaskUseCase get() {
    // The argument order follows newInstance. Evaluation runs left to right, and a provider that
    // throws stops the call before any later provider is asked or the use case is built.
    return newInstance(
        subtasksServerRepositoryProvider.get(),
        subtasksLocalRepositoryProvider.get(),
        tasksLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        trackingManagerProvider.get());
  }

  public static DeleteSubtaskUseCase_Factory create(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeleteSubtaskUseCase_Factory(
        subtasksServerRepositoryProvider,
        subtasksLocalRepositoryProvider,
        tasksLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        threadExecutorProvider,
        trackingManagerProvider);
  }

  public static DeleteSubtaskUseCase newInstance(
      SubtasksServerRepository subtasksServerRepository,
      SubtasksLocalRepository subtasksLocalRepository,
      TasksLocalRepository tasksLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    // Every parameter has a distinct type, so a reordering mismatch against the
    // DeleteSubtaskUseCase constructor would not compile.
    return new DeleteSubtaskUseCase(
        subtasksServerRepository,
        subtasksLocalRepository,
        tasksLocalRepository,
        projectsLocalRepository,
        threadExecutor,
        trackingManager);
  }
}
