/*
 * Supplies DismissAllNotificationUseCase objects to Dagger from four providers: the local and
 * server notification repositories and the two executors. The constructor or create stores the
 * providers without calling them; each get call then takes one value from each provider and passes
 * them to newInstance, which calls the use case constructor, so each get returns a new use case.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissAllNotificationUseCase_Factory
    implements Factory<DismissAllNotificationUseCase> {
  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DismissAllNotificationUseCase_Factory(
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
  public DismissAllNotificationUseCase get() {
    // Argument order is local repository, server repository, thread executor, post-execution
    // thread, matching the use case constructor; each provider decides whether its value is fresh
    // or shared.
    return newInstance(
        notificationsLocalRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static DismissAllNotificationUseCase_Factory create(
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DismissAllNotificationUseCase_Factory(
        notificationsLocalRepositoryProvider,
        notificationsServerRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Unlike the push notification factories, every argument here is fully typed, so no cast is
   * needed and a mismatched argument is caught at compile time.
   */
  public static DismissAllNotificationUseCase newInstance(
      NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DismissAllNotificationUseCase(
        notificationsLocalRepository,
        notificationsServerRepository,
        threadExecutor,
        postExecutionThread);
  }
}
