/*
 * Dagger factory that builds ApplicationPresenter from five providers. get pulls one value from
 * each provider and passes them, in constructor order, to newInstance. create is the static way to
 * obtain the factory, and newInstance allows direct construction without any providers.
 */
package com.mivarix;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.startup.UpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationPresenter_Factory implements Factory<ApplicationPresenter> {
  private final Provider<LoadInitialDataUseCase> loadInitialDataUseCaseProvider;

  private final Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  /**
   * Providers are only stored here and none is called, so no dependency is built until get runs.
   */
  public ApplicationPresenter_Factory(
      Provider<LoadInitialDataUseCase> loadInitialDataUseCaseProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.loadInitialDataUseCaseProvider = loadInitialDataUseCaseProvider;
    this.deviceAccountLocalRepositoryProvider = deviceAccountLocalRepositoryProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public ApplicationPresenter get() {
    return newInstance(
        loadInitialDataUseCaseProvider.get(),
        deviceAccountLocalRepositoryProvider.get(),
        featureSwitchesProvider.get(),
        trackingManagerProvider.get(),
        updateManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it stores the providers and calls none of them.
   */
  public static ApplicationPresenter_Factory create(
      Provider<LoadInitialDataUseCase> loadInitialDataUseCaseProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new ApplicationPresenter_Factory(
        loadInitialDataUseCaseProvider,
        deviceAccountLocalRepositoryProvider,
        featureSwitchesProvider,
        trackingManagerProvider,
        updateManagerProvider);
  }

  public static ApplicationPresenter newInstance(
      LoadInitialDataUseCase loadInitialDataUseCase,
      DeviceAccountLocalRepository deviceAccountLocalRepository,
      FeatureSwitches featureSwitches,
      TrackingManager trackingManager,
      UpdateManager updateManager) {
    // The ApplicationPresenter constructor is package-private, so this factory has to stay in
    // package com.mivarix to call it.
    return new ApplicationPresenter(
        loadInitialDataUseCase,
        deviceAccountLocalRepository,
        featureSwitches,
        trackingManager,
        updateManager);
  }
}
