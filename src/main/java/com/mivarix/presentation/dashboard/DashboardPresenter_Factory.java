/*
 * Builds DashboardPresenter instances for the injection framework from seven providers, one per
 * constructor argument. The constructor and create only store the providers. Each get call then
 * pulls a value from every provider and passes them to newInstance, which calls the presenter's
 * package-private constructor. Because get always constructs a new object, whether one presenter
 * is shared depends on how this factory is wrapped.
 */
package com.mivarix.presentation.dashboard;

import com.mivarix.domain.usecases.config.CheckMivarixCloudVersionsUseCase;
import com.mivarix.domain.usecases.hints.ProcessDashboardHintsUseCase;
import com.mivarix.domain.usecases.rating.IncreaseRateEventCounterUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Supplies the view the presenter calls back into; the fragment's own injector receives the
   * presenter in turn.
   */
  private final Provider<DashboardFragment> fragmentProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CheckMivarixCloudVersionsUseCase> checkMivarixCloudVersionsUseCaseProvider;

  private final Provider<ProcessDashboardHintsUseCase> processDashboardHintsUseCaseProvider;

  private final Provider<GetTaskByServerIdUseCase> getTaskByServerIdUseCaseProvider;

  private final Provider<IncreaseRateEventCounterUseCase> increaseRateEventCounterUseCaseProvider;

  /**
   * Providers are kept but not resolved, so building the factory does not need the fragment or any
   * use case to exist yet.
   */
  public DashboardPresenter_Factory(
      Provider<DashboardFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CheckMivarixCloudVersionsUseCase> checkMivarixCloudVersionsUseCaseProvider,
      Provider<ProcessDashboardHintsUseCase> processDashboardHintsUseCaseProvider,
      Provider<GetTaskByServerIdUseCase> getTaskByServerIdUseCaseProvider,
      Provider<IncreaseRateEventCounterUseCase> increaseRateEventCounterUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.checkMivarixCloudVersionsUseCaseProvider = checkMivarixCloudVersionsUseCaseProvider;
    this.processDashboardHintsUseCaseProvider = processDashboardHintsUseCaseProvider;
    this.getTaskByServerIdUseCaseProvider = getTaskByServerIdUseCaseProvider;
    this.increaseRateEventCounterUseCaseProvider = increaseRateEventCounterUseCaseProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Argument order must match the constructor: fragment, navigator, tracking manager, version
    // check, hints, task lookup, rating counter. All seven providers are called on every get.
    return newInstance(
        fragmentProvider.get(),
        navigatorProvider.get(),
        trackingManagerProvider.get(),
        checkMivarixCloudVersionsUseCaseProvider.get(),
        processDashboardHintsUseCaseProvider.get(),
        getTaskByServerIdUseCaseProvider.get(),
        increaseRateEventCounterUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the concrete factory type.
   */
  public static DashboardPresenter_Factory create(
      Provider<DashboardFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CheckMivarixCloudVersionsUseCase> checkMivarixCloudVersionsUseCaseProvider,
      Provider<ProcessDashboardHintsUseCase> processDashboardHintsUseCaseProvider,
      Provider<GetTaskByServerIdUseCase> getTaskByServerIdUseCaseProvider,
      Provider<IncreaseRateEventCounterUseCase> increaseRateEventCounterUseCaseProvider) {
    return new DashboardPresenter_Factory(
        fragmentProvider,
        navigatorProvider,
        trackingManagerProvider,
        checkMivarixCloudVersionsUseCaseProvider,
        processDashboardHintsUseCaseProvider,
        getTaskByServerIdUseCaseProvider,
        increaseRateEventCounterUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. This
   * factory sits in the presenter's package because that constructor has no access modifier.
   */
  public static DashboardPresenter newInstance(
      DashboardFragment fragment,
      Navigator navigator,
      TrackingManager trackingManager,
      CheckMivarixCloudVersionsUseCase checkMivarixCloudVersionsUseCase,
      ProcessDashboardHintsUseCase processDashboardHintsUseCase,
      GetTaskByServerIdUseCase getTaskByServerIdUseCase,
      IncreaseRateEventCounterUseCase increaseRateEventCounterUseCase) {
    return new DashboardPresenter(
        fragment,
        navigator,
        trackingManager,
        checkMivarixCloudVersionsUseCase,
        processDashboardHintsUseCase,
        getTaskByServerIdUseCase,
        increaseRateEventCounterUseCase);
  }
}
