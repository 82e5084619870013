/*
 * Builds GetArchivedTasksUseCase objects from eight providers. Besides the storage repositories
 * for task lists, tasks, users and people, they include an executor pair and a
 * GetAssignedUsersLogic. get() resolves all eight on each call and passes the values through
 * newInstance() to the use case constructor. create() makes a factory from the same eight
 * providers. The providers are the factory's only state and are fixed once it is built.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This is the widest factory in the package, taking eight providers. Adding or removing one means
 * editing the fields, both the constructor and create(), get() and newInstance() together, because
 * each lists the dependencies in the same order.
 */
public final class GetArchivedTasksUseCase_Factory implements Factory<GetArchivedTasksUseCase> {
  /**
   * Unlike the other providers, this one supplies a logic object from the users use case package
   * rather than a repository or executor.
   */
  private final Provider<GetAssignedUsersLogic> getAssignedUsersLogicProvider;

  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArchivedTasksUseCase_Factory(
      Provider<GetAssignedUsersLogic> getAssignedUsersLogicProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getAssignedUsersLogicProvider = getAssignedUsersLogicProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The GetAssignedUsersLogic provider is asked first and the post-execution thread provider last,
   * following Java's left-to-right evaluation. If any provider throws, the rest are skipped and no
   * use case is created.
   */
  @Override
  public GetArchivedTasksUseCase get() {
    return newInstance(getAssignedUsersLogicProvider.get(), taskListsLocalRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), tasksServerRepositoryProvider.get(), usersServerRepositoryProvider.get(), peopleServerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetArchivedTasksUseCase_Factory create(
      Provider<GetAssignedUsersLogic> getAssignedUsersLogicProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArchivedTasksUseCase_Factory(getAssignedUsersLogicProvider, taskListsLocalRepositoryProvider, tasksLocalRepositoryProvider, tasksServerRepositoryProvider, usersServerRepositoryProvider, peopleServerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from resolved objects in the same eight-item order. Because the
   * task lists repository and tasks repository types sit next to each other, a maintainer
   * reordering parameters should keep this method and the constructor call in step.
   */
  public static GetArchivedTasksUseCase newInstance(
      GetAssignedUsersLogic getAssignedUsersLogic,
      TaskListsLocalRepository taskListsLocalRepository,
      TasksLocalRepository tasksLocalRepository, TasksServerRepository tasksServerRepository,
      UsersServerRepository usersServerRepository,
      PeopleServerRepository peopleServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetArchivedTasksUseCase(getAssignedUsersLogic, taskListsLocalRepository, tasksLocalRepository, tasksServerRepository, usersServerRepository, peopleServerRepository, threadExecutor, postExecutionThread);
  }
}
