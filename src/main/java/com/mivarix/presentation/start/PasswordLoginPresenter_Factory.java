/*
 * Creates PasswordLoginPresenter objects for Dagger from five providers, listed in the
 * constructor's parameter order. Each get() call draws one value from every provider and passes
 * them through newInstance to the @Inject constructor. That constructor is package-private, which
 * works because this factory sits in the same package. create() is a static shortcut for the
 * constructor, and no presenter is cached here.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordLoginPresenter_Factory implements Factory<PasswordLoginPresenter> {
  /**
   * The presenter keeps the activity it receives for its whole life, so this provider must give
   * the activity the presenter serves.
   */
  private final Provider<PasswordLoginActivity> activityProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ValidateTwoFactorAuthenticationCodeUseCase>
  validateTwoFactorAuthenticationCodeUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public PasswordLoginPresenter_Factory(Provider<PasswordLoginActivity> activityProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateTwoFactorAuthenticationCodeUseCase>
          validateTwoFactorAuthenticationCodeUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Navigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.validateTwoFactorAuthenticationCodeUseCaseProvider =
        validateTwoFactorAuthenticationCodeUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PasswordLoginPresenter get() {
    // A new presenter is built on every call. Any sharing between callers has to come from
    // whatever wraps this factory.
    return newInstance(activityProvider.get(), loginUseCaseProvider.get(),
        validateTwoFactorAuthenticationCodeUseCaseProvider.get(), trackingManagerProvider.get(),
        navigatorProvider.get());
  }

  public static PasswordLoginPresenter_Factory create(Provider<PasswordLoginActivity> activityProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateTwoFactorAuthenticationCodeUseCase>
          validateTwoFactorAuthenticationCodeUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Navigator> navigatorProvider) {
    return new PasswordLoginPresenter_Factory(activityProvider, loginUseCaseProvider,
        validateTwoFactorAuthenticationCodeUseCaseProvider, trackingManagerProvider,
        navigatorProvider);
  }

  /**
   * Builds a presenter straight from ready values, with the same argument order as the
   * constructor, for callers that have no providers.
   */
  public static PasswordLoginPresenter newInstance(PasswordLoginActivity activity,
      LoginUseCase loginUseCase,
      ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase,
      TrackingManager trackingManager, Navigator navigator) {
    return new PasswordLoginPresenter(activity, loginUseCase,
        validateTwoFactorAuthenticationCodeUseCase, trackingManager, navigator);
  }
}
