/*
 * Builds GetNotificationsCounterUseCase objects for Dagger from providers of the local and server
 * notification repositories, a ThreadExecutor and a PostExecutionThread. The constructor and
 * create only store the providers; nothing is resolved until get runs. get then pulls one instance
 * from each provider in that order and passes them to newInstance, which calls the use case
 * constructor, so each call yields a new use case.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotificationsCounterUseCase_Factory
    implements Factory<GetNotificationsCounterUseCase> {
  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNotificationsCounterUseCase_Factory(
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.notificationsLocalRepositoryProvider = notificationsLocalRepositoryProvider;
    this.notificationsServerRepositoryProvider = notificationsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNotificationsCounterUseCase get() {
    // If any provider throws, the exception leaves get and no use case is built.
    return newInstance(
        notificationsLocalRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetNotificationsCounterUseCase_Factory create(
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNotificationsCounterUseCase_Factory(
        notificationsLocalRepositoryProvider,
        notificationsServerRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Static entry point for building the use case from instances already in hand, without
   * providers. It is also the only place get builds through, so a change to the constructor needs
   * updating only here.
   */
  public static GetNotificationsCounterUseCase newInstance(
      NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    return new GetNotificationsCounterUseCase(
        notificationsLocalRepository, notificationsServerRepository, executor, thread);
  }
}
