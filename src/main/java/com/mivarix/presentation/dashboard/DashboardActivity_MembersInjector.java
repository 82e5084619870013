/*
 * Fills a DashboardActivity's injected fields from five providers, as Dagger's MembersInjector for
 * that activity. An instance made by create or the constructor holds the providers. injectMembers
 * asks each provider for a value and passes it to the matching static inject method, which writes
 * the activity's package-visible field directly. The static methods can also be called alone to
 * set a single field.
 */
package com.mivarix.presentation.dashboard;

import com.mivarix.FeatureSwitches;
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.todaynotification.TodayNotificationDisplay;
import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Providers are stored rather than resolved here, so values are fetched only when injectMembers
   * runs, once per provider per injection.
   */
  private final Provider<FeatureSwitches> featureSwitchesProvider;

  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  private final Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider;

  private final Provider<TodayNotificationDisplay> todayNotificationTasksProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DashboardActivity_MembersInjector(
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<ShortcutProcessor> shortcutProcessorProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<TodayNotificationDisplay> todayNotificationTasksProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.featureSwitchesProvider = featureSwitchesProvider;
    this.shortcutProcessorProvider = shortcutProcessorProvider;
    this.deviceAccountLocalRepositoryProvider = deviceAccountLocalRepositoryProvider;
    this.todayNotificationTasksProvider = todayNotificationTasksProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<ShortcutProcessor> shortcutProcessorProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<TodayNotificationDisplay> todayNotificationTasksProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Builds the same injector as the constructor, with the same parameter order.
    return new DashboardActivity_MembersInjector(featureSwitchesProvider, shortcutProcessorProvider,
        deviceAccountLocalRepositoryProvider, todayNotificationTasksProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
    injectDeviceAccountLocalRepository(instance, deviceAccountLocalRepositoryProvider.get());
    injectTodayNotificationTasks(instance, todayNotificationTasksProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Each static inject method only assigns and makes no null check, so a null argument leaves the
   * field null.
   */
  public static void injectFeatureSwitches(DashboardActivity instance,
      FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }

  /**
   * Carries the forDashboard qualifier, so the ShortcutProcessor it receives is the binding
   * registered under that name, not an unqualified one.
   */
  @Named("forDashboard")
  public static void injectShortcutProcessor(DashboardActivity instance,
      ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }

  public static void injectDeviceAccountLocalRepository(DashboardActivity instance,
      DeviceAccountLocalRepository deviceAccountLocalRepository) {
    instance.deviceAccountLocalRepository = deviceAccountLocalRepository;
  }

  public static void injectTodayNotificationTasks(DashboardActivity instance,
      TodayNotificationDisplay todayNotificationTasks) {
    instance.todayNotificationTasks = todayNotificationTasks;
  }

  public static void injectTrackingManager(DashboardActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
