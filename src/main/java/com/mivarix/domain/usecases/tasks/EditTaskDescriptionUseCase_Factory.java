/*
 * Creates EditTaskDescriptionUseCase objects from five providers: server tasks, local tasks,
 * thread executor, tracking manager and local projects. get() resolves all five and passes them to
 * newInstance(), which alone calls the use case constructor. create() wraps the constructor for
 * callers that prefer a static method.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The local projects repository is the last field here, whereas the urgency factories put it
 * third. The order inside each factory is what must match its own use case constructor.
 */
public final class EditTaskDescriptionUseCase_Factory implements Factory<EditTaskDescriptionUseCase> {
  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public EditTaskDescriptionUseCase_Factory(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  /**
   * Each call resolves every provider again and returns a new EditTaskDescriptionUseCase, with the
   * providers asked from the server tasks repository through the local projects repository. An
   * exception from any provider stops the later ones from being asked and no use case is built.
   */
  @Override
  public EditTaskDescriptionUseCase get() {
    return newInstance(tasksServerRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get(), projectsLocalRepositoryProvider.get());
  }

  public static EditTaskDescriptionUseCase_Factory create(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new EditTaskDescriptionUseCase_Factory(tasksServerRepositoryProvider, tasksLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider, projectsLocalRepositoryProvider);
  }

  /**
   * Builds the use case straight from resolved objects. get() goes through this method, so
   * changing its parameter order means changing that call as well.
   */
  public static EditTaskDescriptionUseCase newInstance(
      TasksServerRepository tasksServerRepository, TasksLocalRepository tasksLocalRepository,
      ThreadExecutor threadExecutor, TrackingManager trackingManager,
      ProjectsLocalRepository projectsLocalRepository) {
    return new EditTaskDescriptionUseCase(tasksServerRepository, tasksLocalRepository, threadExecutor, trackingManager, projectsLocalRepository);
  }
}
