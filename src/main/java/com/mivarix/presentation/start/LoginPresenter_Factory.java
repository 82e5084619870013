/*
 * Creates LoginPresenter objects for Dagger from seven providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the presenter constructor with the same
 * argument order. create and the constructor only store the providers. Each get call builds a new
 * presenter, since no instance is kept.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Supplies the activity the presenter talks to; its get runs once for each presenter built.
   */
  private final Provider<LoginActivity> activityProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ValidateTwoFactorAuthenticationCodeUseCase>
      validateTwoFactorAuthenticationCodeUseCaseProvider;

  private final Provider<GoogleAuth> googleAuthProvider;

  private final Provider<SingleSignOn> singleSignOnProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public LoginPresenter_Factory(
      Provider<LoginActivity> activityProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateTwoFactorAuthenticationCodeUseCase>
          validateTwoFactorAuthenticationCodeUseCaseProvider,
      Provider<GoogleAuth> googleAuthProvider,
      Provider<SingleSignOn> singleSignOnProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.validateTwoFactorAuthenticationCodeUseCaseProvider =
        validateTwoFactorAuthenticationCodeUseCaseProvider;
    this.googleAuthProvider = googleAuthProvider;
    this.singleSignOnProvider = singleSignOnProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Arguments are fetched in constructor order; a provider that throws stops the presenter from
   * being built, and the providers before it have already been called.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(
        activityProvider.get(),
        loginUseCaseProvider.get(),
        validateTwoFactorAuthenticationCodeUseCaseProvider.get(),
        googleAuthProvider.get(),
        singleSignOnProvider.get(),
        trackingManagerProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor; the argument order must match the
   * constructor's.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginActivity> activityProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateTwoFactorAuthenticationCodeUseCase>
          validateTwoFactorAuthenticationCodeUseCaseProvider,
      Provider<GoogleAuth> googleAuthProvider,
      Provider<SingleSignOn> singleSignOnProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new LoginPresenter_Factory(
        activityProvider,
        loginUseCaseProvider,
        validateTwoFactorAuthenticationCodeUseCaseProvider,
        googleAuthProvider,
        singleSignOnProvider,
        trackingManagerProvider,
        navigatorProvider);
  }

  /**
   * Builds a presenter from ready values without any provider; it can reach the package-private
   * constructor because it is in the same package.
   */
  public static LoginPresenter newInstance(
      LoginActivity activity,
      LoginUseCase loginUseCase,
      ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase,
      GoogleAuth googleAuth,
      SingleSignOn singleSignOn,
      TrackingManager trackingManager,
      Navigator navigator) {
    return new LoginPresenter(
        activity,
        loginUseCase,
        validateTwoFactorAuthenticationCodeUseCase,
        googleAuth,
        singleSignOn,
        trackingManager,
        navigator);
  }
}
