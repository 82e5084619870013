/*
 * Builds ChangeSubtaskNameUseCase objects from six dependencies that are held as providers rather
 * than as instances. Each get() call asks every provider for a value and hands the six results to
 * newInstance, which runs the use case constructor, so a fresh use case comes back on every call.
 * The static create method is another way to build the factory itself, and newInstance can be
 * called directly by code that already holds the dependencies. The factory keeps only its final
 * provider fields and has no other state.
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

public final class ChangeSubtaskNameUseCase_Factory implements Factory<ChangeSubtaskNameUseCase> {
  /**
   * Providers are kept instead of resolved objects, so nothing is fetched until get() runs.
   * Whether a provider returns a shared repository or a new one is decided by that provider.
   */
  private final Provider<SubtasksServerRepository> subtasksServerRepositoryProvider;

  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ChangeSubtaskNameUseCase_Factory(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The providers are stored without null checks, so a null argument fails with a
    // NullPointerException only on the first get().
    this.subtasksServerRepositoryProvider = subtasksServerRepositoryProvider;
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ChangeSubtaskNameUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order:
    // server repository, local subtasks, tasks, projects, executor, then tracking.
    return newInstance(
        subtasksServerRepositoryProvider.get(),
        subtasksLocalRepositoryProvider.get(),
        tasksLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        trackingManagerProvider.get());
  }

  public static ChangeSubtaskNameUseCase_Factory create(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ChangeSubtaskNameUseCase_Factory(
        subtasksServerRepositoryProvider,
        subtasksLocalRepositoryProvider,
        tasksLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        threadExecutorProvider,
        trackingManagerProvider);
  }

  public static ChangeSubtaskNameUseCase newInstance(
      SubtasksServerRepository subtasksServerRepository,
      SubtasksLocalRepository subtasksLocalRepository,
      TasksLocalRepository tasksLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    return new ChangeSubtaskNameUseCase(
        subtasksServerRepository,
        subtasksLocalRepository,
        tasksLocalRepository,
        projectsLocalRepository,
        threadExecutor,
        trackingManager);
  }
}
