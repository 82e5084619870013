/*
 * Builds DismissNotificationUseCase objects for Dagger from four providers: the local and server
 * notification repositories, a background ThreadExecutor and a PostExecutionThread. create wraps
 * the providers in a factory. get asks each provider for an instance in that fixed order and hands
 * the instances to newInstance, which calls the use case constructor directly. Each get call
 * builds a new use case; whether the dependencies are shared between use cases depends on the
 * providers passed in.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissNotificationUseCase_Factory
    implements Factory<DismissNotificationUseCase> {
  /**
   * Providers are kept rather than values, so dependencies are looked up each time get runs, not
   * when the factory is built.
   */
  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DismissNotificationUseCase_Factory(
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
  public DismissNotificationUseCase get() {
    // Arguments are evaluated left to right, so the local repository provider is asked first; a
    // provider that throws stops the build before any later provider is called.
    return newInstance(
        notificationsLocalRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static DismissNotificationUseCase_Factory create(
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DismissNotificationUseCase_Factory(
        notificationsLocalRepositoryProvider,
        notificationsServerRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Static, so callers can build the use case from instances they already have, without a factory.
   * The argument order must match the use case constructor.
   */
  public static DismissNotificationUseCase newInstance(
      NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DismissNotificationUseCase(
        notificationsLocalRepository,
        notificationsServerRepository,
        threadExecutor,
        postExecutionThread);
  }
}
