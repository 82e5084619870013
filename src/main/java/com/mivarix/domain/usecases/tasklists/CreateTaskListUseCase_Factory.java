/*
 * Builds CreateTaskListUseCase objects for dependency injection from four providers: the projects
 * repository, a CreateTaskListLogic, a ThreadExecutor and a TrackingManager. The constructor and
 * create() store the providers untouched. Only get() resolves them, passing the results through
 * newInstance() to the use case constructor in that same order.
 */
package com.mivarix.domain.usecases.tasklists;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaskListUseCase_Factory implements Factory<CreateTaskListUseCase> {
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  /**
   * The logic object arrives through a Provider like the repository does, so each get() takes
   * whatever CreateTaskListLogic this provider yields at that moment.
   */
  private final Provider<CreateTaskListLogic> createTaskListLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateTaskListUseCase_Factory(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<CreateTaskListLogic> createTaskListLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.createTaskListLogicProvider = createTaskListLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CreateTaskListUseCase get() {
    // Each call resolves all four providers afresh, left to right, and returns a new use case;
    // whether the dependencies are shared between calls depends on the providers, not on this
    // factory.
    return
        newInstance(
            projectsLocalRepositoryProvider.get(),
            createTaskListLogicProvider.get(),
            threadExecutorProvider.get(),
            trackingManagerProvider.get());
  }

  public static CreateTaskListUseCase_Factory create(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<CreateTaskListLogic> createTaskListLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateTaskListUseCase_Factory(
        projectsLocalRepositoryProvider,
        createTaskListLogicProvider,
        threadExecutorProvider,
        trackingManagerProvider);
  }

  /** Proxies {@link CreateTaskListUseCase#CreateTaskListUseCase} */
  public static CreateTaskListUseCase newInstance(
      ProjectsLocalRepository projectsLocalRepository,
      CreateTaskListLogic createTaskListLogic,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    // Argument order must match the constructor's parameter order; since all four types differ, a
    // mismatch fails to compile rather than wiring the wrong object.
    return new CreateTaskListUseCase(
        projectsLocalRepository,
        createTaskListLogic,
        threadExecutor,
        trackingManager);
  }
}
