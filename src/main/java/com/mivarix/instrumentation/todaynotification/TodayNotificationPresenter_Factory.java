/*
 * Dagger factory for TodayNotificationPresenter. It holds one provider per constructor argument.
 * On each get it pulls a fresh value from every provider and passes them to newInstance.
 * newInstance is also called directly by the component when it already has the three dependencies,
 * and it can reach the package-private constructor because it is in the same package.
 */
package com.mivarix.instrumentation.todaynotification;

import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TodayNotificationPresenter_Factory
    implements Factory<TodayNotificationPresenter> {
  /**
   * Providers are read only inside get, so creating the factory builds no use case or display.
   */
  private final Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider;
  private final Provider<TodayNotificationDisplay> todayNotificationDisplayProvider;
  private final Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider;

  public TodayNotificationPresenter_Factory(
      Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider,
      Provider<TodayNotificationDisplay> todayNotificationDisplayProvider,
      Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider) {
    this.getMyTasksUseCaseProvider = getMyTasksUseCaseProvider;
    this.todayNotificationDisplayProvider = todayNotificationDisplayProvider;
    this.scheduleTodayNotificationUseCaseProvider = scheduleTodayNotificationUseCaseProvider;
  }

  @Override
  public TodayNotificationPresenter get() {
    // The provider order must match the constructor's parameters: tasks use case, then display,
    // then schedule use case.
    return newInstance(
        getMyTasksUseCaseProvider.get(),
        todayNotificationDisplayProvider.get(),
        scheduleTodayNotificationUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor.
   */
  public static TodayNotificationPresenter_Factory create(
      Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider,
      Provider<TodayNotificationDisplay> todayNotificationDisplayProvider,
      Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider) {
    return new TodayNotificationPresenter_Factory(
        getMyTasksUseCaseProvider,
        todayNotificationDisplayProvider,
        scheduleTodayNotificationUseCaseProvider);
  }

  public static TodayNotificationPresenter newInstance(
      GetMyTasksUseCase getMyTasksUseCase,
      TodayNotificationDisplay todayNotificationDisplay,
      ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase) {
    return new TodayNotificationPresenter(
        getMyTasksUseCase,
        todayNotificationDisplay,
        scheduleTodayNotificationUseCase);
  }
}
