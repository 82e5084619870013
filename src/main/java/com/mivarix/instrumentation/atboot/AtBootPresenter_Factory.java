/*
 * Builds AtBootPresenter instances for injection from a provider of the scheduling use case.
 * create wraps the provider, and get asks it for a use case on each call and passes it to
 * newInstance, which calls the public constructor.
 */
package com.mivarix.instrumentation.atboot;

import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtBootPresenter_Factory implements Factory<AtBootPresenter> {
  private final Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider;

  public AtBootPresenter_Factory(
      Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider) {
    this.scheduleTodayNotificationUseCaseProvider = scheduleTodayNotificationUseCaseProvider;
  }

  @Override
  public AtBootPresenter get() {
    // Each call yields a new presenter; the use case it wraps may be shared if the provider
    // returns the same instance.
    return newInstance(scheduleTodayNotificationUseCaseProvider.get());
  }

  public static AtBootPresenter_Factory create(
      Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider) {
    return new AtBootPresenter_Factory(scheduleTodayNotificationUseCaseProvider);
  }

  public static AtBootPresenter newInstance(ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase) {
    return new AtBootPresenter(scheduleTodayNotificationUseCase);
  }
}
