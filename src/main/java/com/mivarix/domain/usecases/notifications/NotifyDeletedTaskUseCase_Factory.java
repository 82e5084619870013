/*
 * Supplies NotifyDeletedTaskUseCase instances for Dagger from five providers: the tasks and
 * notifications repositories, DeletePushNotificationLogic, ShowSystemNotificationManager and the
 * thread executor. get resolves all five on each call and passes them to newInstance, which builds
 * the use case through its package-private constructor. create is a static wrapper around this
 * factory's constructor. newInstance takes the DeletePushNotificationLogic argument typed as
 * Object and casts it back before construction.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotifyDeletedTaskUseCase_Factory implements Factory<NotifyDeletedTaskUseCase> {
  /**
   * Providers stay unresolved until get, so building the factory does not create any repository,
   * manager or executor.
   */
  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<DeletePushNotificationLogic> deletePushNotificationLogicProvider;

  private final Provider<ShowSystemNotificationManager> notificationManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public NotifyDeletedTaskUseCase_Factory(
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<DeletePushNotificationLogic> deletePushNotificationLogicProvider,
      Provider<ShowSystemNotificationManager> notificationManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.notificationsLocalRepositoryProvider = notificationsLocalRepositoryProvider;
    this.deletePushNotificationLogicProvider = deletePushNotificationLogicProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Resolves the providers in constructor order and builds a new use case on each call, so
   * separate instances keep separate pending task ids.
   */
  @Override
  public NotifyDeletedTaskUseCase get() {
    return newInstance(
        tasksLocalRepositoryProvider.get(),
        notificationsLocalRepositoryProvider.get(),
        deletePushNotificationLogicProvider.get(),
        notificationManagerProvider.get(),
        threadExecutorProvider.get());
  }

  public static NotifyDeletedTaskUseCase_Factory create(
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<DeletePushNotificationLogic> deletePushNotificationLogicProvider,
      Provider<ShowSystemNotificationManager> notificationManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new NotifyDeletedTaskUseCase_Factory(
        tasksLocalRepositoryProvider,
        notificationsLocalRepositoryProvider,
        deletePushNotificationLogicProvider,
        notificationManagerProvider,
        threadExecutorProvider);
  }

  /**
   * The third parameter is declared as Object, so callers can pass it without naming
   * DeletePushNotificationLogic's type. It must still be a DeletePushNotificationLogic; otherwise
   * the cast below throws ClassCastException before any use case is built.
   */
  public static NotifyDeletedTaskUseCase newInstance(
      TasksLocalRepository tasksLocalRepository,
      NotificationsLocalRepository notificationsLocalRepository,
      Object deletePushNotificationLogic,
      ShowSystemNotificationManager notificationManager,
      ThreadExecutor threadExecutor) {
    // Passes the arguments in the constructor's order, with the third one cast to
    // DeletePushNotificationLogic.
    return new NotifyDeletedTaskUseCase(
        tasksLocalRepository,
        notificationsLocalRepository,
        (DeletePushNotificationLogic) deletePushNotificationLogic,
        notificationManager,
        threadExecutor);
  }
}
