/*
 * Supplies DeletePushNotificationUseCase objects to Dagger from three providers: the deletion
 * logic and the two executors. The providers are stored once, and each get call takes one value
 * from each and passes them to newInstance, so every get yields a new use case object.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeletePushNotificationUseCase_Factory
    implements Factory<DeletePushNotificationUseCase> {
  private final Provider<DeletePushNotificationLogic> deletePushNotificationLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeletePushNotificationUseCase_Factory(
      Provider<DeletePushNotificationLogic> deletePushNotificationLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.deletePushNotificationLogicProvider = deletePushNotificationLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeletePushNotificationUseCase get() {
    // The logic value is passed as Object to match newInstance's signature and cast back there.
    return newInstance(
        deletePushNotificationLogicProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static DeletePushNotificationUseCase_Factory create(
      Provider<DeletePushNotificationLogic> deletePushNotificationLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeletePushNotificationUseCase_Factory(
        deletePushNotificationLogicProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Casts the first argument to DeletePushNotificationLogic, throwing ClassCastException for any
   * other type; the two executors pass through unchanged in constructor order.
   */
  public static DeletePushNotificationUseCase newInstance(
      Object deletePushNotificationLogic,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DeletePushNotificationUseCase(
        (DeletePushNotificationLogic) deletePushNotificationLogic, threadExecutor, postExecutionThread);
  }
}
