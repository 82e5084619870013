/*
 * Builds EditTaskListNameUseCase objects for dependency injection from five providers: local and
 * server task list repositories, the projects repository, a ThreadExecutor and a TrackingManager.
 * The constructor and the static create() only store the providers. get() resolves all five at
 * call time and hands them to newInstance(), which calls the use case constructor directly and
 * also serves callers that already hold the dependencies.
 */
package com.mivarix.domain.usecases.tasklists;

import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskListNameUseCase_Factory implements Factory<EditTaskListNameUseCase> {
  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<TaskListsServerRepository> taskListsServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EditTaskListNameUseCase_Factory(
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Only references are kept; no provider is called, so building the factory never triggers
    // creation of a repository, executor or tracker, and a null provider goes unnoticed until
    // get() uses it.
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.taskListsServerRepositoryProvider = taskListsServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditTaskListNameUseCase get() {
    // Providers are resolved left to right in parameter order on every call, so if the projects
    // provider throws, the thread executor and tracking providers are never asked and no use case
    // is returned.
    return
        newInstance(
            taskListsLocalRepositoryProvider.get(),
            taskListsServerRepositoryProvider.get(),
            projectsLocalRepositoryProvider.get(),
            threadExecutorProvider.get(),
            trackingManagerProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same five providers in the
   * same order.
   */
  public static EditTaskListNameUseCase_Factory create(
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditTaskListNameUseCase_Factory(
        taskListsLocalRepositoryProvider,
        taskListsServerRepositoryProvider,
        projectsLocalRepositoryProvider,
        threadExecutorProvider,
        trackingManagerProvider);
  }

  /** Proxies {@link EditTaskListNameUseCase#EditTaskListNameUseCase} */
  public static EditTaskListNameUseCase newInstance(
      TaskListsLocalRepository taskListsLocalRepository,
      TaskListsServerRepository taskListsServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    // The five arguments go positionally to the constructor; each has a distinct type, so swapping
    // two would be a compile error rather than a silent miswiring.
    return new EditTaskListNameUseCase(
        taskListsLocalRepository,
        taskListsServerRepository,
        projectsLocalRepository,
        threadExecutor,
        trackingManager);
  }
}
