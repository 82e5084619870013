/*
 * Builds OnboardingPresenter instances from four providers. create and the constructor only store
 * the providers. Each get fetches one value from every provider and passes them to newInstance, so
 * every call returns a new presenter.
 */
package com.mivarix.presentation.onboarding;

import com.mivarix.domain.usecases.organizations.CreateFirstOrganizationUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<OnboardingFragment> fragmentProvider;

  private final Provider<CreateFirstOrganizationUseCase> createFirstOrganizationUseCaseProvider;

  public OnboardingPresenter_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<OnboardingFragment> fragmentProvider,
      Provider<CreateFirstOrganizationUseCase> createFirstOrganizationUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.createFirstOrganizationUseCaseProvider = createFirstOrganizationUseCaseProvider;
  }

  @Override
  @SuppressWarnings("generics")
  public OnboardingPresenter get() {
    // Arguments follow the presenter constructor's order: navigator, tracking manager, fragment,
    // use case.
    return newInstance(
        navigatorProvider.get(),
        trackingManagerProvider.get(),
        fragmentProvider.get(),
        createFirstOrganizationUseCaseProvider.get());
  }

  public static OnboardingPresenter_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<OnboardingFragment> fragmentProvider,
      Provider<CreateFirstOrganizationUseCase> createFirstOrganizationUseCaseProvider) {
    return new OnboardingPresenter_Factory(navigatorProvider, trackingManagerProvider, fragmentProvider, createFirstOrganizationUseCaseProvider);
  }

  public static OnboardingPresenter newInstance(
      Navigator navigator,
      TrackingManager trackingManager,
      OnboardingFragment fragment,
      CreateFirstOrganizationUseCase createFirstOrganizationUseCase) {
    return new OnboardingPresenter(navigator, trackingManager, fragment, createFirstOrganizationUseCase);
  }
}
