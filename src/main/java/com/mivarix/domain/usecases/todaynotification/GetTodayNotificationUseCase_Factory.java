/*
 * Dagger factory that assembles GetTodayNotificationUseCase from a local repository, a
 * PostExecutionThread and a ThreadExecutor. Each get() call asks all three providers for a value
 * and passes them, in that order, to newInstance, which calls the use case's constructor. create
 * is a static way to build the factory itself.
 */
package com.mivarix.domain.usecases.todaynotification;

import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTodayNotificationUseCase_Factory implements Factory<GetTodayNotificationUseCase> {
  /**
   * Stored as providers and only asked for values inside get(), once each per call.
   */
  private final Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetTodayNotificationUseCase_Factory(
      Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.todayNotificationLocalRepositoryProvider = todayNotificationLocalRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetTodayNotificationUseCase get() {
    // Every get() returns a distinct use case object. This matters because that class keeps a
    // per-instance callback field, so instances from separate calls do not share it.
    return newInstance(todayNotificationLocalRepositoryProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetTodayNotificationUseCase_Factory create(
      Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetTodayNotificationUseCase_Factory(todayNotificationLocalRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static GetTodayNotificationUseCase newInstance(
      TodayNotificationLocalRepository todayNotificationLocalRepository,
      PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetTodayNotificationUseCase(todayNotificationLocalRepository, postExecutionThread, threadExecutor);
  }
}
