/*
 * Builds DismissNotificationsUseCase objects for Dagger from providers of the two notification
 * repositories, a ThreadExecutor and a PostExecutionThread. get pulls one instance from each
 * provider and passes them to newInstance, which calls the use case's package-private @Inject
 * constructor. create just wraps the four providers in a new factory. Every get call returns a
 * fresh use case, which matters because that use case holds the ids and callback of its last
 * execute call in fields.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissNotificationsUseCase_Factory
    implements Factory<DismissNotificationsUseCase> {
  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DismissNotificationsUseCase_Factory(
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
  public DismissNotificationsUseCase get() {
    // Providers are asked in parameter order: local repository, server repository, executor, then
    // post thread.
    return newInstance(
        notificationsLocalRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static DismissNotificationsUseCase_Factory create(
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DismissNotificationsUseCase_Factory(
        notificationsLocalRepositoryProvider,
        notificationsServerRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Sits in the same package as the use case, which lets it reach a constructor that has no public
   * modifier.
   */
  public static DismissNotificationsUseCase newInstance(
      NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    return new DismissNotificationsUseCase(
        notificationsLocalRepository, notificationsServerRepository, executor, thread);
  }
}
