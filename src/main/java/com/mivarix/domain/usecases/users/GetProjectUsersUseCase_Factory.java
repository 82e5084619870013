/*
 * Supplies GetProjectUsersUseCase to Dagger from seven providers: four repositories and three
 * executors. get resolves every provider once per call and passes the results to newInstance,
 * which always constructs a new use case. Since the use case keeps its own project id, observer
 * and atomic flags, each get yields independent registration state. A caller that needs to
 * unregister must keep the same instance it registered.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProjectUsersUseCase_Factory implements Factory<GetProjectUsersUseCase> {
  /**
   * Provider fields follow the same order as the use case's constructor parameters, and get and
   * newInstance use that order too.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  /**
   * The three executor providers feed the threads that run the use case job, its server refresh
   * and its observer callbacks.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProjectUsersUseCase_Factory(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProjectUsersUseCase get() {
    // Constructing the use case also builds its repository observer object. Registration with the
    // local users repository happens later, on the first run.
    return newInstance(projectsLocalRepositoryProvider.get(), peopleServerRepositoryProvider.get(), usersServerRepositoryProvider.get(), usersLocalRepositoryProvider.get(), threadExecutorProvider.get(), priorityJobExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetProjectUsersUseCase_Factory create(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the providers, so none of them is resolved here.
    return new GetProjectUsersUseCase_Factory(projectsLocalRepositoryProvider, peopleServerRepositoryProvider, usersServerRepositoryProvider, usersLocalRepositoryProvider, threadExecutorProvider, priorityJobExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes usersServerRepository before usersLocalRepository, the order the constructor declares.
   * This class sits in the use case's package because that constructor is package-private.
   */
  public static GetProjectUsersUseCase newInstance(
      ProjectsLocalRepository projectsLocalRepository,
      PeopleServerRepository peopleServerRepository,
      UsersServerRepository usersServerRepository, UsersLocalRepository usersLocalRepository,
      ThreadExecutor threadExecutor, PriorityJobExecutor priorityJobExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetProjectUsersUseCase(projectsLocalRepository, peopleServerRepository, usersServerRepository, usersLocalRepository, threadExecutor, priorityJobExecutor, postExecutionThread);
  }
}
