/*
 * Builds AddSubtaskUseCase objects from six injected providers: subtask server and local
 * repositories, task and project local repositories, a thread executor and a tracking manager. The
 * constructor only stores the providers. Each get() asks every provider for one value and passes
 * the six values to newInstance, which calls the use case constructor. create is a static route to
 * the same constructor.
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
 * Factory is itself a Provider, so an instance of this class can be handed to any code that needs
 * a source of AddSubtaskUseCase objects.
 */
public final class AddSubtaskUseCase_Factory implements Factory<AddSubtaskUseCase> {
  /**
   * The provider fields are final and are read only in get(). Nothing checks them for null, so a
   * null provider passes construction and fails with a NullPointerException on the first get().
   */
  private final Provider<SubtasksServerRepository> subtasksServerRepositoryProvider;

  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AddSubtaskUseCase_Factory(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.subtasksServerRepositoryProvider = subtasksServerRepositoryProvider;
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public AddSubtaskUseCase get() {
    // Every call builds a new use case and nothing here keeps it. Java evaluates the arguments
    // left to right, so the subtask server repository is obtained first and the tracking manager
    // last. The argument order must match AddSubtaskUseCase's constructor position for position.
    return newInstance(subtasksServerRepositoryProvider.get(), subtasksLocalRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Forwards to the public constructor with the same parameter order and adds no checks or
   * caching, so callers may use either one.
   */
  public static AddSubtaskUseCase_Factory create(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AddSubtaskUseCase_Factory(subtasksServerRepositoryProvider, subtasksLocalRepositoryProvider, tasksLocalRepositoryProvider, projectsLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies skip the providers. get() also builds
   * through this method, so a change to the use case constructor only has to be mirrored in this
   * one call and its parameter list.
   */
  public static AddSubtaskUseCase newInstance(SubtasksServerRepository subtasksServerRepository, SubtasksLocalRepository subtasksLocalRepository, TasksLocalRepository tasksLocalRepository, ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor, TrackingManager trackingManager) {
    return new AddSubtaskUseCase(subtasksServerRepository, subtasksLocalRepository, tasksLocalRepository, projectsLocalRepository, threadExecutor, trackingManager);
  }
}
