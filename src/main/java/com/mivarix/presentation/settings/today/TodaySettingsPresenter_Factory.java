/*
 * Builds TodaySettingsPresenter instances from four providers, one for each constructor argument.
 * get() asks every provider for a value on each call and passes them to newInstance, so two get()
 * calls produce two presenters. create wraps this class's constructor, and newInstance wraps the
 * presenter's constructor for callers that already hold the arguments.
 */
package com.mivarix.presentation.settings.today;

import com.mivarix.domain.usecases.todaynotification.GetTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.UpdateTodayNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TodaySettingsPresenter_Factory implements Factory<TodaySettingsPresenter> {
  /**
   * The providers are stored rather than their values, so each dependency is fetched only when
   * get() runs.
   */
  private final Provider<GetTodayNotificationUseCase> getTodayNotificationUseCaseProvider;

  private final Provider<UpdateTodayNotificationUseCase> updateTodayNotificationUseCaseProvider;

  private final Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider;

  /**
   * Supplies the fragment the presenter renders into, and every loaded or saved configuration is
   * shown on whatever instance it returns.
   */
  private final Provider<TodaySettingsFragment> fragmentProvider;

  public TodaySettingsPresenter_Factory(
      Provider<GetTodayNotificationUseCase> getTodayNotificationUseCaseProvider,
      Provider<UpdateTodayNotificationUseCase> updateTodayNotificationUseCaseProvider,
      Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider,
      Provider<TodaySettingsFragment> fragmentProvider) {
    this.getTodayNotificationUseCaseProvider = getTodayNotificationUseCaseProvider;
    this.updateTodayNotificationUseCaseProvider = updateTodayNotificationUseCaseProvider;
    this.scheduleTodayNotificationUseCaseProvider = scheduleTodayNotificationUseCaseProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TodaySettingsPresenter get() {
    // Values are fetched in constructor order: the get, update and schedule use cases, then the
    // fragment.
    return newInstance(getTodayNotificationUseCaseProvider.get(), updateTodayNotificationUseCaseProvider.get(), scheduleTodayNotificationUseCaseProvider.get(), fragmentProvider.get());
  }

  public static TodaySettingsPresenter_Factory create(
      Provider<GetTodayNotificationUseCase> getTodayNotificationUseCaseProvider,
      Provider<UpdateTodayNotificationUseCase> updateTodayNotificationUseCaseProvider,
      Provider<ScheduleTodayNotificationUseCase> scheduleTodayNotificationUseCaseProvider,
      Provider<TodaySettingsFragment> fragmentProvider) {
    return new TodaySettingsPresenter_Factory(getTodayNotificationUseCaseProvider, updateTodayNotificationUseCaseProvider, scheduleTodayNotificationUseCaseProvider, fragmentProvider);
  }

  public static TodaySettingsPresenter newInstance(
      GetTodayNotificationUseCase getTodayNotificationUseCase,
      UpdateTodayNotificationUseCase updateTodayNotificationUseCase,
      ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase,
      TodaySettingsFragment fragment) {
    return new TodaySettingsPresenter(getTodayNotificationUseCase, updateTodayNotificationUseCase, scheduleTodayNotificationUseCase, fragment);
  }
}
