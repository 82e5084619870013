/*
 * Runs password logins for PasswordLoginActivity and turns their outcomes into analytics events,
 * messages and navigation. performLogin resets the application's logout flag and caches, then
 * passes the credentials to LoginUseCase. Its callback either opens the two-factor dialog, shows
 * an error message, or records success and tells the activity, which then calls
 * processLoginSuccess. The dialog sends the entered code back through
 * validateTwoFactorAuthenticationCode, and a success there navigates directly.
 */
package com.mivarix.presentation.start;

import com.mivarix.Application;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EmailLoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LoginSuccessEvent;
import com.mivarix.instrumentation.analytics.event.legacy.PasswordLoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.UsernameLoginEvent;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;

import javax.inject.Inject;

public class PasswordLoginPresenter implements TwoFactorAuthenticationPresenter {
  private final LoginUseCase loginUseCase;
  private final PasswordLoginActivity activity;
  private final ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase;
  private final TrackingManager trackingManager;
  private final Navigator navigator;

  @Inject PasswordLoginPresenter(PasswordLoginActivity activity, LoginUseCase loginUseCase,
      ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase,
      TrackingManager trackingManager, Navigator navigator) {
    this.activity = activity;
    this.loginUseCase = loginUseCase;
    this.validateTwoFactorAuthenticationCodeUseCase = validateTwoFactorAuthenticationCodeUseCase;
    this.trackingManager = trackingManager;
    this.navigator = navigator;
  }

  void performLogin(final PasswordLogin loginInfo) {
    // Runs before every request, retries included, so a login never starts with the logout flag
    // set or with caches from a previous session.
    cleanCachesBeforeLogin();
    loginUseCase.executeLogin(loginInfo, new LoginUseCase.Callback() {
      @Override public void showValidateTwoFactorAuthenticationDialog() {
        activity.showValidateTwoFactorAuthenticationDialog();
      }

      @Override public void onLoginSucceed() {
        // The success event is sent before notifyLoginSuccess, which navigates and finishes the
        // activity. PasswordLoginEvent is sent only after that.
        trackingManager.sendEvent(
            new LoginSuccessEvent(loginInfo.getUsername(), LoginEvent.AuthMethod.EMAIL));
        activity.notifyLoginSuccess();
        trackingManager.sendEvent(new PasswordLoginEvent());
      }

      @Override public void onError(LoginError e) {
        // LoginErrorMapper turns the error into a string resource id, which notifyError looks up
        // with getString.
        int errorMessageId = LoginErrorMapper.map(e);

        activity.notifyError(errorMessageId);
      }
    });
  }

  private void cleanCachesBeforeLogin() {
    Application.getInstance().wasPerformedALogout.set(false);
    Application.getInstance().invalidateCaches();
  }

  /**
   * Unlike performLogin, this path does not clear caches. It sends EmailLoginEvent or
   * UsernameLoginEvent, chosen by isEmailLogin, instead of PasswordLoginEvent. It also calls
   * processLoginSuccess itself without notifyLoginSuccess, so the activity is not finished here.
   */
  @Override public void validateTwoFactorAuthenticationCode(PasswordLogin loginInfo, String code) {
    validateTwoFactorAuthenticationCodeUseCase.execute(loginInfo, code, new ValidateTwoFactorAuthenticationCodeUseCase.Callback() {
      @Override public void onLoginSucceed() {
        trackingManager.sendEvent(
            new LoginSuccessEvent(loginInfo.getUsername(), LoginEvent.AuthMethod.EMAIL));

        if (loginInfo.isEmailLogin()) {
          trackingManager.sendEvent(new EmailLoginEvent());
        } else {
          trackingManager.sendEvent(new UsernameLoginEvent());
        }

        processLoginSuccess();
      }

      @Override public void onError(LoginError e) {
        final int errorMessageId = LoginErrorMapper.map(e);

        activity.notifyError(errorMessageId);
      }
    });
  }

  void processForgotPassword() {
    // The activity is passed along with the route, so navigation starts from this screen.
    navigator.resumeNavigation(RouteOption.FORGOT_PASSWORD, activity);
  }

  void processLoginSuccess() {
    navigator.resumeNavigation(RouteOption.DEFAULT, activity);
  }

  @Override public void hideLoadingProgressBar() {
  }
}
