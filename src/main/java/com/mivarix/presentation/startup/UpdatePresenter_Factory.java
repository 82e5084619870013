/*
 * Creates UpdatePresenter instances for Dagger from four Providers that match the constructor
 * parameters. get asks each provider for a value on every call and builds a new presenter. create
 * wraps providers in a new factory without calling them, and newInstance builds a presenter from
 * values already in hand.
 */
package com.mivarix.presentation.startup;

import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  /**
   * Provides the UpdateActivity the presenter drives; it comes first because the constructor lists
   * the activity first.
   */
  private final Provider<UpdateActivity> activityProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoadInitialDataUseCase> loadInitialDataUseCaseProvider;

  @SuppressWarnings("unchecked")
  public UpdatePresenter_Factory(
      Provider<UpdateActivity> activityProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<LoadInitialDataUseCase> loadInitialDataUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.loadInitialDataUseCaseProvider = loadInitialDataUseCaseProvider;
  }

  @Override
  public UpdatePresenter get() {
    // Argument order follows the UpdatePresenter constructor: activity, manager, navigator, then
    // the use case.
    return new UpdatePresenter(
        activityProvider.get(),
        updateManagerProvider.get(),
        navigatorProvider.get(),
        loadInitialDataUseCaseProvider.get());
  }

  public static UpdatePresenter_Factory create(
      Provider<UpdateActivity> activityProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<LoadInitialDataUseCase> loadInitialDataUseCaseProvider) {
    return new UpdatePresenter_Factory(
        activityProvider, updateManagerProvider, navigatorProvider, loadInitialDataUseCaseProvider);
  }
  
  /**
   * Bypasses the providers; callers pass the four collaborators directly.
   */
  public static UpdatePresenter newInstance(
      UpdateActivity activity,
      UpdateManager updateManager,
      Navigator navigator,
      LoadInitialDataUseCase loadInitialDataUseCase) {
    return new UpdatePresenter(activity, updateManager, navigator, loadInitialDataUseCase);
  }
}
