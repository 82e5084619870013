/*
 * Builds ProcessProjectItemPushNotificationUseCase objects for Dagger from seven providers, one
 * for each constructor argument. The providers are stored once at construction. Each get() call
 * then resolves every provider and passes the results to newInstance, which calls the use case
 * constructor directly. create is the static route to a factory holding those providers, and
 * newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessProjectItemPushNotificationUseCase_Factory implements Factory<ProcessProjectItemPushNotificationUseCase> {
  /**
   * There is one provider field per constructor parameter of the use case, kept in the same order
   * as in the constructor, create and newInstance so that the three argument lists line up.
   */
  private final Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider;

  private final Provider<PushNotificationLocalRepository> localRepositoryProvider;

  private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This provider is typed by the UpdateItemDetailsLogic interface, so the use case gets whatever
   * implementation the provider yields and sees only the interface's single execute(long) method,
   * not a concrete class.
   */
  private final Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider;

  public ProcessProjectItemPushNotificationUseCase_Factory(
      Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider) {
    this.getSystemNotificationLogicProvider = getSystemNotificationLogicProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.notificationsServerRepositoryProvider = notificationsServerRepositoryProvider;
    this.notificationsLocalRepositoryProvider = notificationsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.updateItemDetailsLogicProvider = updateItemDetailsLogicProvider;
  }

  /**
   * Nothing is cached here: every call asks all seven providers again and builds a new use case,
   * so whether dependencies are shared across use cases depends on how each provider is scoped.
   */
  @Override
  public ProcessProjectItemPushNotificationUseCase get() {
    return newInstance(
        getSystemNotificationLogicProvider.get(),
        localRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        notificationsLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        updateItemDetailsLogicProvider.get());
  }

  /**
   * This only wraps the providers; no provider is resolved until get() is called, so creating the
   * factory does nothing to the dependencies themselves.
   */
  public static ProcessProjectItemPushNotificationUseCase_Factory create(
      Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateItemDetailsLogic> updateItemDetailsLogicProvider) {
    return new ProcessProjectItemPushNotificationUseCase_Factory(
        getSystemNotificationLogicProvider,
        localRepositoryProvider,
        notificationsServerRepositoryProvider,
        notificationsLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        updateItemDetailsLogicProvider);
  }

  public static ProcessProjectItemPushNotificationUseCase newInstance(
      GetSystemNotificationLogic getSystemNotificationLogic,
      PushNotificationLocalRepository localRepository,
      NotificationsServerRepository notificationsServerRepository,
      NotificationsLocalRepository notificationsLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UpdateItemDetailsLogic updateItemDetailsLogic) {
    // All seven parameter types differ, so putting the arguments in the wrong order here fails to
    // compile rather than silently mixing dependencies up.
    return new ProcessProjectItemPushNotificationUseCase(
        getSystemNotificationLogic,
        localRepository,
        notificationsServerRepository,
        notificationsLocalRepository,
        threadExecutor,
        postExecutionThread,
        updateItemDetailsLogic);
  }
}
