/*
 * Builds CreateProfilePresenter instances from five providers. Each get() fetches from every
 * provider once and constructs a new presenter through newInstance. newInstance can also be used
 * without providers, and its parameter order matches the presenter constructor.
 */
package com.mivarix.presentation.signup;

import com.mivarix.domain.usecases.signup.SignupUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.utils.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateProfilePresenter_Factory implements Factory<CreateProfilePresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<CreateProfileActivity> activityProvider;

  private final Provider<SignupUseCase> signupUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public CreateProfilePresenter_Factory(
      Provider<Resources> resourcesProvider,
      Provider<CreateProfileActivity> activityProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.activityProvider = activityProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CreateProfilePresenter get() {
    return newInstance(resourcesProvider.get(), activityProvider.get(), signupUseCaseProvider.get(), trackingManagerProvider.get(), navigatorProvider.get());
  }

  public static CreateProfilePresenter_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<CreateProfileActivity> activityProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new CreateProfilePresenter_Factory(resourcesProvider, activityProvider, signupUseCaseProvider, trackingManagerProvider, navigatorProvider);
  }

  public static CreateProfilePresenter newInstance(Resources resources, CreateProfileActivity activity, SignupUseCase signupUseCase, TrackingManager trackingManager, Navigator navigator) {
    return new CreateProfilePresenter(resources, activity, signupUseCase, trackingManager, navigator);
  }
}
