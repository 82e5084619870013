/*
 * Supplies MoveTaskUseCase instances to Dagger from seven providers: local and server task
 * repositories; local task-list, file and project repositories; a ThreadExecutor; and a
 * TrackingManager. Unlike the use case factories in this package that take a PostExecutionThread,
 * this one takes only a ThreadExecutor. The constructor and create store the providers, and get()
 * resolves them in field order, after which newInstance builds a new use case on each call.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveTaskUseCase_Factory implements Factory<MoveTaskUseCase> {
  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<FilesLocalRepository> filesLocalRepositoryProvider;

  /**
   * The executor sits in the middle of the list, between the file repository and the tracking
   * manager, rather than near the end as in the other use case factories here.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * ProjectsLocalRepository comes from the data.storage.workspaces package. It is the last
   * argument, placed after the TrackingManager from instrumentation.analytics.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public MoveTaskUseCase_Factory(Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.filesLocalRepositoryProvider = filesLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public MoveTaskUseCase get() {
    // Resolves the seven providers left to right. A throwing provider stops the call before the
    // ones after it run: for example, a failing TrackingManager provider leaves the projects
    // repository unresolved and no use case built.
    return newInstance(tasksLocalRepositoryProvider.get(), tasksServerRepositoryProvider.get(), taskListsLocalRepositoryProvider.get(), filesLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get(), projectsLocalRepositoryProvider.get());
  }

  public static MoveTaskUseCase_Factory create(
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new MoveTaskUseCase_Factory(tasksLocalRepositoryProvider, tasksServerRepositoryProvider, taskListsLocalRepositoryProvider, filesLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider, projectsLocalRepositoryProvider);
  }

  /**
   * The parameter order must match the MoveTaskUseCase constructor. All seven types differ, so a
   * reordering is caught at compile time.
   */
  public static MoveTaskUseCase newInstance(TasksLocalRepository tasksLocalRepository,
      TasksServerRepository tasksServerRepository,
      TaskListsLocalRepository taskListsLocalRepository,
      FilesLocalRepository filesLocalRepository, ThreadExecutor threadExecutor,
      TrackingManager trackingManager, ProjectsLocalRepository projectsLocalRepository) {
    return new MoveTaskUseCase(tasksLocalRepository, tasksServerRepository, taskListsLocalRepository, filesLocalRepository, threadExecutor, trackingManager, projectsLocalRepository);
  }
}
