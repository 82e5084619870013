/*
 * Builds ChangeSubtaskAssignUseCase objects from seven providers: subtask server and local
 * repositories, task and project local repositories, a users local repository, a thread executor
 * and a tracking manager. The constructor only records the providers. Each get() pulls one value
 * from every provider and passes them to newInstance, which calls the use case constructor. create
 * is a static equivalent of the constructor. The users repository sits fifth in every parameter
 * list, between the project repository and the thread executor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Factory, this class also acts as a Provider of ChangeSubtaskAssignUseCase for other code
 * that needs one.
 */
public final class ChangeSubtaskAssignUseCase_Factory implements Factory<ChangeSubtaskAssignUseCase> {
  /**
   * This field holds the SubtasksServerRepository provider, and localRepositoryProvider holds the
   * SubtasksLocalRepository provider. Both are unchecked, so a null provider fails only when get()
   * uses it.
   */
  private final Provider<SubtasksServerRepository> serverRepositoryProvider;

  private final Provider<SubtasksLocalRepository> localRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  /**
   * Sits fifth in every parameter list here; an added dependency must keep this relative order in
   * step with the use case constructor.
   */
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ChangeSubtaskAssignUseCase_Factory(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ChangeSubtaskAssignUseCase get() {
    // Each call returns a new use case instance. The seven provider calls run left to right,
    // subtask server repository first and tracking manager last. The argument positions must match
    // ChangeSubtaskAssignUseCase's constructor, and because every parameter has a distinct type, a
    // misordering fails to compile.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), usersLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking providers in the same order and adding nothing.
   */
  public static ChangeSubtaskAssignUseCase_Factory create(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ChangeSubtaskAssignUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, tasksLocalRepositoryProvider, projectsLocalRepositoryProvider, usersLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  /**
   * Constructs the use case from ready dependencies. get() delegates here, so any change to the
   * use case constructor needs updating only in this call and its parameter list.
   */
  public static ChangeSubtaskAssignUseCase newInstance(SubtasksServerRepository serverRepository, SubtasksLocalRepository localRepository, TasksLocalRepository tasksLocalRepository, ProjectsLocalRepository projectsLocalRepository, UsersLocalRepository usersLocalRepository, ThreadExecutor threadExecutor, TrackingManager trackingManager) {
    return new ChangeSubtaskAssignUseCase(serverRepository, localRepository, tasksLocalRepository, projectsLocalRepository, usersLocalRepository, threadExecutor, trackingManager);
  }
}
