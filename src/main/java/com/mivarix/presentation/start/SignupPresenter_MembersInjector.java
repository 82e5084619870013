/*
 * Fills SignupPresenter's three injected fields. injectMembers takes one instance from each
 * provider on every call and passes it to a static setter that writes the package-visible field
 * directly.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.signup.CheckAccountUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignupPresenter_MembersInjector implements MembersInjector<SignupPresenter> {
  private final Provider<CheckAccountUseCase> checkAccountUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public SignupPresenter_MembersInjector(
      Provider<CheckAccountUseCase> checkAccountUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.checkAccountUseCaseProvider = checkAccountUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Factory with the same effect as calling the constructor.
   */
  public static MembersInjector<SignupPresenter> create(
      Provider<CheckAccountUseCase> checkAccountUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new SignupPresenter_MembersInjector(
        checkAccountUseCaseProvider, navigatorProvider, trackingManagerProvider);
  }

  /**
   * The order is use case, navigator, tracking manager. Each get() runs at injection time, so if a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SignupPresenter instance) {
    injectCheckAccountUseCase(instance, checkAccountUseCaseProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * The static setters fill one field at a time and need no injector instance.
   */
  public static void injectCheckAccountUseCase(
      SignupPresenter instance, CheckAccountUseCase checkAccountUseCase) {
    instance.checkAccountUseCase = checkAccountUseCase;
  }

  public static void injectNavigator(SignupPresenter instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTrackingManager(
      SignupPresenter instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
