/*
 * Supplies AssignTaskUseCase instances from seven providers: task server and local repositories,
 * an assignments local repository, a users local repository, a thread executor, a tracking manager
 * and a project local repository. The constructor stores the providers and does nothing else. Each
 * get() draws one value from each provider and passes them to newInstance, which calls the use
 * case constructor. create is a static equivalent of the constructor. The project repository comes
 * last in every parameter list here, after the tracking manager, and that position has to stay in
 * step with AssignTaskUseCase's constructor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Factory, this class is also a Provider of AssignTaskUseCase, so other providers can depend
 * on it directly.
 */
public final class AssignTaskUseCase_Factory implements Factory<AssignTaskUseCase> {
  /**
   * The seven provider fields are set once and never reassigned. No null check is done, so a
   * missing provider shows up only when get() dereferences it.
   */
  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<TasksLocalRepository> taskslocalRepositoryProvider;

  private final Provider<AssignmentsLocalRepository> assignmentslocalRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Declared last to match the parameter lists, which put the project repository after the
   * tracking manager.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public AssignTaskUseCase_Factory(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> taskslocalRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentslocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.taskslocalRepositoryProvider = taskslocalRepositoryProvider;
    this.assignmentslocalRepositoryProvider = assignmentslocalRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public AssignTaskUseCase get() {
    // Builds a new AssignTaskUseCase on each call with no caching. The seven provider calls run
    // left to right, from the task server repository to the project repository. The positions must
    // line up with the use case constructor, and because every parameter has a different type, a
    // swap fails to compile rather than silently misrouting a dependency.
    return newInstance(tasksServerRepositoryProvider.get(), taskslocalRepositoryProvider.get(), assignmentslocalRepositoryProvider.get(), usersLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get(), projectsLocalRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor; it takes the providers in the same order and adds no
   * behaviour.
   */
  public static AssignTaskUseCase_Factory create(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> taskslocalRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentslocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new AssignTaskUseCase_Factory(tasksServerRepositoryProvider, taskslocalRepositoryProvider, assignmentslocalRepositoryProvider, usersLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider, projectsLocalRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven dependencies. get() routes
   * through here, so this is the single place that mirrors the use case constructor.
   */
  public static AssignTaskUseCase newInstance(TasksServerRepository tasksServerRepository, TasksLocalRepository taskslocalRepository, AssignmentsLocalRepository assignmentslocalRepository, UsersLocalRepository usersLocalRepository, ThreadExecutor threadExecutor, TrackingManager trackingManager, ProjectsLocalRepository projectsLocalRepository) {
    return new AssignTaskUseCase(tasksServerRepository, taskslocalRepository, assignmentslocalRepository, usersLocalRepository, threadExecutor, trackingManager, projectsLocalRepository);
  }
}
