/*
 * Builds StartupPresenter instances for Dagger from eight Providers, one for each constructor
 * argument. get asks every provider for a value on each call and passes the values in constructor
 * order. create wraps providers in a new factory, and newInstance builds a presenter directly from
 * values already in hand. Nothing is cached, so each get returns a new presenter, and any scoping
 * of the arguments is left to the providers.
 */
package com.mivarix.presentation.startup;

import com.mivarix.domain.usecases.config.CheckMivarixHostUseCase;
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.start.GoogleAuth;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the dependency graph calls get() wherever a StartupPresenter is
 * needed.
 */
public final class StartupPresenter_Factory implements Factory<StartupPresenter> {
  /**
   * Each field holds the Provider for the constructor parameter of the same name; the fields are
   * only read in get().
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GoogleAuth> googleAuthProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ValidateTwoFactorAuthenticationCodeUseCase>
      validateTwoFactorAuthenticationCodeUseCaseProvider;

  /**
   * Supplies the StartupActivity the presenter uses for dialogs, toasts and the forwarded intent.
   */
  private final Provider<StartupActivity> activityProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CheckUserLoggedUseCase> checkUserLoggedUseCaseProvider;

  private final Provider<CheckMivarixHostUseCase> checkMivarixHostUseCaseProvider;

  /**
   * Only stores the providers; none is called yet, so nothing is resolved until get().
   */
  @SuppressWarnings("unchecked")
  public StartupPresenter_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<GoogleAuth> googleAuthProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateTwoFactorAuthenticationCodeUseCase>
          validateTwoFactorAuthenticationCodeUseCaseProvider,
      Provider<StartupActivity> activityProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CheckUserLoggedUseCase> checkUserLoggedUseCaseProvider,
      Provider<CheckMivarixHostUseCase> checkMivarixHostUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.googleAuthProvider = googleAuthProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.validateTwoFactorAuthenticationCodeUseCaseProvider =
        validateTwoFactorAuthenticationCodeUseCaseProvider;
    this.activityProvider = activityProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.checkUserLoggedUseCaseProvider = checkUserLoggedUseCaseProvider;
    this.checkMivarixHostUseCaseProvider = checkMivarixHostUseCaseProvider;
  }

  @Override
  public StartupPresenter get() {
    // Arguments must follow the StartupPresenter constructor order, so a change to that
    // constructor needs the same change here and in newInstance.
    return new StartupPresenter(
        navigatorProvider.get(),
        googleAuthProvider.get(),
        loginUseCaseProvider.get(),
        validateTwoFactorAuthenticationCodeUseCaseProvider.get(),
        activityProvider.get(),
        trackingManagerProvider.get(),
        checkUserLoggedUseCaseProvider.get(),
        checkMivarixHostUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory without calling any of
   * them.
   */
  public static StartupPresenter_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<GoogleAuth> googleAuthProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateTwoFactorAuthenticationCodeUseCase>
          validateTwoFactorAuthenticationCodeUseCaseProvider,
      Provider<StartupActivity> activityProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CheckUserLoggedUseCase> checkUserLoggedUseCaseProvider,
      Provider<CheckMivarixHostUseCase> checkMivarixHostUseCaseProvider) {
    return new StartupPresenter_Factory(
        navigatorProvider,
        googleAuthProvider,
        loginUseCaseProvider,
        validateTwoFactorAuthenticationCodeUseCaseProvider,
        activityProvider,
        trackingManagerProvider,
        checkUserLoggedUseCaseProvider,
        checkMivarixHostUseCaseProvider);
  }
  
  /**
   * Builds a presenter from values that are already resolved, bypassing the providers entirely.
   */
  public static StartupPresenter newInstance(
      Navigator navigator,
      GoogleAuth googleAuth,
      LoginUseCase loginUseCase,
      ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase,
      StartupActivity activity,
      TrackingManager trackingManager,
      CheckUserLoggedUseCase checkUserLoggedUseCase,
      CheckMivarixHostUseCase checkMivarixHostUseCase) {
    return new StartupPresenter(
        navigator,
        googleAuth,
        loginUseCase,
        validateTwoFactorAuthenticationCodeUseCase,
        activity,
        trackingManager,
        checkUserLoggedUseCase,
        checkMivarixHostUseCase);
  }
}
