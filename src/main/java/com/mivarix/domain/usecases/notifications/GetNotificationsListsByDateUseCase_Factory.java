/*
 * Builds GetNotificationsListsByDateUseCase objects for Dagger from ten dependency providers:
 * seven repositories (users server and local, projects local, notifications local and server, me
 * local, people local), a PriorityJobExecutor, a ThreadExecutor and a PostExecutionThread. The
 * constructor or create stores the providers without resolving them. get resolves each provider
 * once per call and hands the results to newInstance, and newInstance passes them straight to the
 * use case constructor. The factory holds no state other than the ten providers.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the object graph calls get whenever it needs a
 * GetNotificationsListsByDateUseCase; the factory never caches the object it returns.
 */
public final class GetNotificationsListsByDateUseCase_Factory implements Factory<GetNotificationsListsByDateUseCase> {
  /**
   * Each field holds a provider, not the dependency itself, so nothing is resolved until get runs.
   * The ten fields map one-to-one onto the use case constructor's parameters.
   */
  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<NotificationsServerRepository>
  notificationsServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling any of them, so a provider that cannot build its value
   * fails only later, inside get.
   */
  public GetNotificationsListsByDateUseCase_Factory(
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.notificationsLocalRepositoryProvider = notificationsLocalRepositoryProvider;
    this.notificationsServerRepositoryProvider = notificationsServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks every provider for a value on each call. Whether two use cases share a repository or
   * executor therefore depends on how those providers are scoped, not on this factory.
   */
  @Override
  public GetNotificationsListsByDateUseCase get() {
    // Arguments follow the constructor's parameter order. Each of the ten slots has a distinct
    // type, so a swap would not compile. Adding a dependency means changing get, create,
    // newInstance and the constructor together.
    return newInstance(
        usersServerRepositoryProvider.get(),
        usersLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        notificationsLocalRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        peopleLocalRepositoryProvider.get(),
        priorityJobExecutorProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks and no caching.
   */
  public static GetNotificationsListsByDateUseCase_Factory create(
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNotificationsListsByDateUseCase_Factory(
        usersServerRepositoryProvider,
        usersLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        notificationsLocalRepositoryProvider,
        notificationsServerRepositoryProvider,
        meLocalRepositoryProvider,
        peopleLocalRepositoryProvider,
        priorityJobExecutorProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, without providers. get
   * delegates here, so both routes end in the same constructor call.
   */
  public static GetNotificationsListsByDateUseCase newInstance(
      UsersServerRepository usersServerRepository,
      UsersLocalRepository usersLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      MeLocalRepository meLocalRepository,
      PeopleLocalRepository peopleLocalRepository,
      PriorityJobExecutor priorityJobExecutor,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNotificationsListsByDateUseCase(
        usersServerRepository,
        usersLocalRepository,
        projectsLocalRepository,
        notificationsLocalRepository,
        notificationsServerRepository,
        meLocalRepository,
        peopleLocalRepository,
        priorityJobExecutor,
        threadExecutor,
        postExecutionThread);
  }
}
