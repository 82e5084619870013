/*
 * Dagger factory that builds ScheduleTodayNotificationUseCase from a today-notification local
 * repository, a TodayNotificationScheduler and a ThreadExecutor. The three providers are fixed at
 * construction. Each get() asks each provider for a value and forwards the values to newInstance,
 * and create offers the same construction as a static call.
 */
package com.mivarix.domain.usecases.todaynotification;

import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.todaynotification.TodayNotificationScheduler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleTodayNotificationUseCase_Factory implements Factory<ScheduleTodayNotificationUseCase> {
  private final Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider;

  /**
   * Whether repeated get() calls share one scheduler depends on how this provider was bound, not
   * on this factory.
   */
  private final Provider<TodayNotificationScheduler> todayNotificationSchedulerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ScheduleTodayNotificationUseCase_Factory(
      Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider,
      Provider<TodayNotificationScheduler> todayNotificationSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.todayNotificationLocalRepositoryProvider = todayNotificationLocalRepositoryProvider;
    this.todayNotificationSchedulerProvider = todayNotificationSchedulerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ScheduleTodayNotificationUseCase get() {
    // Provider calls happen in parameter order: repository, scheduler, executor. A failure in any
    // of them stops the call before a use case is built.
    return newInstance(todayNotificationLocalRepositoryProvider.get(), todayNotificationSchedulerProvider.get(), threadExecutorProvider.get());
  }

  public static ScheduleTodayNotificationUseCase_Factory create(
      Provider<TodayNotificationLocalRepository> todayNotificationLocalRepositoryProvider,
      Provider<TodayNotificationScheduler> todayNotificationSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ScheduleTodayNotificationUseCase_Factory(todayNotificationLocalRepositoryProvider, todayNotificationSchedulerProvider, threadExecutorProvider);
  }

  public static ScheduleTodayNotificationUseCase newInstance(
      TodayNotificationLocalRepository todayNotificationLocalRepository,
      TodayNotificationScheduler todayNotificationScheduler, ThreadExecutor threadExecutor) {
    // Constructs the use case with no providers involved, for callers that already hold the
    // dependencies.
    return new ScheduleTodayNotificationUseCase(todayNotificationLocalRepository, todayNotificationScheduler, threadExecutor);
  }
}
