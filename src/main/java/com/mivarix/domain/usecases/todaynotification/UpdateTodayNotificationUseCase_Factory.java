/*
 * Dagger factory for UpdateTodayNotificationUseCase that holds providers for the local repository,
 * the PostExecutionThread and the ThreadExecutor. get() resolves all three and calls newInstance,
 * which invokes the use case constructor; create wraps three providers in a new factory.
 */
package com.mivarix.domain.usecases.todaynotification;

import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateTodayNotificationUseCase_Factory implements Factory<UpdateTodayNotificationUseCase> {
  /**
   * Providers are only queried inside get(), once each per call.
   */
  private final Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UpdateTodayNotificationUseCase_Factory(
      Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.todayNotificationLocalRepositoryProvider = todayNotificationLocalRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateTodayNotificationUseCase get() {
    // Each get() yields a new use case object. Because that class keeps its pending configuration
    // and callback in fields, separate instances keep separate pending state.
    return newInstance(todayNotificationLocalRepositoryProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static UpdateTodayNotificationUseCase_Factory create(
      Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Equivalent to calling the constructor, for callers that want a static entry point.
    return new UpdateTodayNotificationUseCase_Factory(todayNotificationLocalRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static UpdateTodayNotificationUseCase newInstance(
      TodayNotificationLocalRepository todayNotificationLocalRepository,
      PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    // Static path for building the use case from dependencies that are already resolved.
    return new UpdateTodayNotificationUseCase(todayNotificationLocalRepository, postExecutionThread, threadExecutor);
  }
}
