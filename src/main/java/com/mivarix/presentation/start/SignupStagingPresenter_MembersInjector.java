/*
 * Fills the three @Inject fields of SignupStagingPresenter from stored providers. create and the
 * constructor only keep the providers. injectMembers asks each provider for a value at call time
 * and hands it to a static setter, which writes the package-visible field directly.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.signup.CheckAccountUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignupStagingPresenter_MembersInjector implements MembersInjector<SignupStagingPresenter> {
  private final Provider<CheckAccountUseCase> checkAccountUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Providers are kept rather than their values, so each injectMembers call gets whatever the
   * providers return at that moment.
   */
  public SignupStagingPresenter_MembersInjector(Provider<CheckAccountUseCase> checkAccountUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<TrackingManager> trackingManagerProvider) {  
    this.checkAccountUseCaseProvider = checkAccountUseCaseProvider;  
    this.navigatorProvider = navigatorProvider;  
    this.trackingManagerProvider = trackingManagerProvider;  
  }

  public static MembersInjector<SignupStagingPresenter> create(Provider<CheckAccountUseCase> checkAccountUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new SignupStagingPresenter_MembersInjector(checkAccountUseCaseProvider, navigatorProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(SignupStagingPresenter instance) {  
    injectCheckAccountUseCase(instance, checkAccountUseCaseProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectCheckAccountUseCase(SignupStagingPresenter instance, CheckAccountUseCase checkAccountUseCase) {
    // Direct assignment works only because the field is package-visible and this class is in the
    // same package.
    instance.checkAccountUseCase = checkAccountUseCase;
  }

  public static void injectNavigator(SignupStagingPresenter instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTrackingManager(SignupStagingPresenter instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
