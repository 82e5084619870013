/*
 * Supplies DeleteAllPushNotificationUseCase objects to Dagger from four providers: the logic that
 * computes the SystemNotification after deletion, the push notification local repository and the
 * two executors. The constructor or create stores the providers, and each get call takes one value
 * from each and passes them to newInstance, which builds a new use case.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAllPushNotificationUseCase_Factory
    implements Factory<DeleteAllPushNotificationUseCase> {
  /**
   * Provider of the logic class; get passes its value on as an Object argument to newInstance,
   * which casts it back.
   */
  private final Provider<GetSystemNotificationFromDeletedLogic>
      getSystemNotificationFromDeletedLogicProvider;

  private final Provider<PushNotificationLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteAllPushNotificationUseCase_Factory(
      Provider<GetSystemNotificationFromDeletedLogic>
          getSystemNotificationFromDeletedLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getSystemNotificationFromDeletedLogicProvider =
        getSystemNotificationFromDeletedLogicProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteAllPushNotificationUseCase get() {
    return newInstance(
        getSystemNotificationFromDeletedLogicProvider.get(),
        localRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut to the constructor; it creates no dependency values.
   */
  public static DeleteAllPushNotificationUseCase_Factory create(
      Provider<GetSystemNotificationFromDeletedLogic>
          getSystemNotificationFromDeletedLogicProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteAllPushNotificationUseCase_Factory(
        getSystemNotificationFromDeletedLogicProvider,
        localRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The logic argument is typed Object and cast to GetSystemNotificationFromDeletedLogic, so
   * passing any other type compiles but throws ClassCastException at the cast; the other three
   * arguments are typed and go straight to the use case constructor in the same order.
   */
  public static DeleteAllPushNotificationUseCase newInstance(
      Object getSystemNotificationFromDeletedLogic,
      PushNotificationLocalRepository localRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DeleteAllPushNotificationUseCase(
        (GetSystemNotificationFromDeletedLogic) getSystemNotificationFromDeletedLogic,
        localRepository,
        threadExecutor,
        postExecutionThread);
  }
}
