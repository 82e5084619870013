/*
 * Supplies EditTaskTitleUseCase objects from providers of local tasks, server tasks, thread
 * executor, tracking manager and local projects. get() turns the providers into values and passes
 * them through newInstance() to the use case constructor. The local tasks repository comes first,
 * which differs from the description factory even though both take the same five types.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskTitleUseCase_Factory implements Factory<EditTaskTitleUseCase> {
  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<TasksServerRepository> serverRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  /**
   * Stores the five providers as given, without checking them or resolving them.
   */
  public EditTaskTitleUseCase_Factory(Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  /**
   * Each call builds a new EditTaskTitleUseCase. The local repository provider is asked first and
   * the projects provider last.
   */
  @Override
  public EditTaskTitleUseCase get() {
    return newInstance(localRepositoryProvider.get(), serverRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get(), projectsLocalRepositoryProvider.get());
  }

  public static EditTaskTitleUseCase_Factory create(
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new EditTaskTitleUseCase_Factory(localRepositoryProvider, serverRepositoryProvider, threadExecutorProvider, trackingManagerProvider, projectsLocalRepositoryProvider);
  }

  /**
   * Parameter order matches the use case constructor call below, with the local repository first,
   * so direct callers must pass the local repository before the server one.
   */
  public static EditTaskTitleUseCase newInstance(TasksLocalRepository localRepository,
      TasksServerRepository serverRepository, ThreadExecutor threadExecutor,
      TrackingManager trackingManager, ProjectsLocalRepository projectsLocalRepository) {
    return new EditTaskTitleUseCase(localRepository, serverRepository, threadExecutor, trackingManager, projectsLocalRepository);
  }
}
