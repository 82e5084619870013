/*
 * Supplies ChangeSubtaskNoDueOnUseCase instances by wiring the two subtask repositories, the task
 * and project repositories, a ThreadExecutor and a TrackingManager into the use case constructor.
 * The six providers are captured once, at construction. get() resolves them all and delegates to
 * newInstance, so each call yields a separate use case object. Callers can build the factory
 * through the public constructor or through the static create, which only calls that constructor.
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

public final class ChangeSubtaskNoDueOnUseCase_Factory implements Factory<ChangeSubtaskNoDueOnUseCase> {
  /**
   * These fields are final and never reassigned, so one factory always resolves through the same
   * six providers.
   */
  private final Provider<SubtasksServerRepository> serverRepositoryProvider;

  private final Provider<SubtasksLocalRepository> localRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ChangeSubtaskNoDueOnUseCase_Factory(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // No validation happens here. A null provider is only discovered when get() dereferences it.
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ChangeSubtaskNoDueOnUseCase get() {
    // Each provider is asked once per get(). A provider that throws stops construction before the
    // use case constructor is reached.
    return newInstance(
        serverRepositoryProvider.get(),
        localRepositoryProvider.get(),
        tasksLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        trackingManagerProvider.get());
  }

  public static ChangeSubtaskNoDueOnUseCase_Factory create(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ChangeSubtaskNoDueOnUseCase_Factory(
        serverRepositoryProvider,
        localRepositoryProvider,
        tasksLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        threadExecutorProvider,
        trackingManagerProvider);
  }

  /**
   * Bypasses the providers entirely. The arguments go to the constructor in the same positional
   * order that get() uses, and because each position has a distinct type, a swapped argument would
   * not compile.
   */
  public static ChangeSubtaskNoDueOnUseCase newInstance(
      SubtasksServerRepository serverRepository,
      SubtasksLocalRepository localRepository,
      TasksLocalRepository tasksLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    return new ChangeSubtaskNoDueOnUseCase(
        serverRepository,
        localRepository,
        tasksLocalRepository,
        projectsLocalRepository,
        threadExecutor,
        trackingManager);
  }
}
