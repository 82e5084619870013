/*
 * Drives the login screen. It starts password, direct and two-factor logins through use cases,
 * turns their failures into messages on the activity and sends analytics events on success. After
 * a password login succeeds, it offers the credentials to Smart Lock and resumes navigation only
 * once saving ends. If the user must confirm the save, navigation waits until that activity result
 * comes back through process. Google sign-in and single sign-on are only launched from here,
 * except that process passes the Google sign-in result on to GoogleAuth.
 */
package com.mivarix.presentation.start;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.mivarix.Application;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EmailLoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LoginSuccessEvent;
import com.mivarix.instrumentation.analytics.event.legacy.UsernameLoginEvent;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.presentation.login.google.GoogleSmartLock;

import javax.inject.Inject;

public class LoginPresenter implements TwoFactorAuthenticationPresenter{

    /**
     * Request code for the Smart Lock save confirmation; process matches on it to finish the
     * login.
     */
    private static final int RC_SAVE_CREDENTIALS = 1001;
    /**
     * Request code for the Google sign-in intent result, which process forwards to GoogleAuth.
     */
    private static final int RC_GOOGLE_SIGN_IN_INTENT = 9001;

    private final GoogleAuth googleAuth;
    private final TrackingManager trackingManager;
    private final Navigator navigator;
    private final LoginActivity activity;
    private final LoginUseCase loginUseCase;
    private final ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase;
    private final SingleSignOn singleSignOn;

    @Inject
    LoginPresenter(LoginActivity activity,
                   LoginUseCase loginUseCase,
                   ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase,
                   GoogleAuth googleAuth,
                   SingleSignOn singleSignOn,
                   TrackingManager trackingManager,
                   Navigator navigator) {
        this.activity = activity;
        this.loginUseCase = loginUseCase;
        this.validateTwoFactorAuthenticationCodeUseCase = validateTwoFactorAuthenticationCodeUseCase;
        this.googleAuth = googleAuth;
        this.trackingManager = trackingManager;
        this.navigator = navigator;
        this.singleSignOn = singleSignOn;
    }

    /**
     * Shows the progress bar and clears caches before the use case runs. Success does not navigate
     * directly: it first tries to save the credentials, and navigation follows from the save
     * callback. Errors are mapped to a string resource and shown by the activity.
     */
    void performLogin(PasswordLogin loginInfo) {
        activity.showLoadingProgressBar();
        cleanCachesBeforeLogin();
        loginUseCase.executeLogin(loginInfo, new LoginUseCase.Callback() {
          @Override
          public void showValidateTwoFactorAuthenticationDialog() {
            activity.showValidateTwoFactorAuthenticationDialog();
          }

          @Override
          public void onLoginSucceed() {
            trackingManager.sendEvent(new LoginSuccessEvent(loginInfo.getUsername(), LoginEvent.AuthMethod.EMAIL));
            saveCredentialsOnSmartLock(loginInfo);

            // A second, method-specific event follows the generic success event, chosen by whether
            // the login used an email address.
            if(loginInfo.isEmailLogin())
              trackingManager.sendEvent(new EmailLoginEvent());
            else
              trackingManager.sendEvent(new UsernameLoginEvent());
          }

          @Override
          public void onError(LoginError error) {
            int messageId = LoginErrorMapper.map(error);
            activity.notifyError(messageId);
          }
        });
    }

    /**
     * Checks a code entered in the two-factor dialog together with the same login info, and on
     * success follows the same steps as performLogin. Unlike performLogin, it neither shows the
     * progress bar nor clears caches.
     */
    @Override
    public void validateTwoFactorAuthenticationCode(PasswordLogin loginInfo, String code) {
      validateTwoFactorAuthenticationCodeUseCase.execute(loginInfo, code, new ValidateTwoFactorAuthenticationCodeUseCase.Callback() {
        @Override
        public void onLoginSucceed() {
          trackingManager.sendEvent(new LoginSuccessEvent(loginInfo.getUsername(), LoginEvent.AuthMethod.EMAIL));
          saveCredentialsOnSmartLock(loginInfo);

          if(loginInfo.isEmailLogin())
            trackingManager.sendEvent(new EmailLoginEvent());
          else
            trackingManager.sendEvent(new UsernameLoginEvent());
        }

        @Override
        public void onError(LoginError error) {
          int messageId = LoginErrorMapper.map(error);
          activity.notifyError(messageId);
        }
      });
    }

    @Override
    public void hideLoadingProgressBar() {
        activity.hideLoadingProgressBar();
    }

    /**
     * Every outcome ends in navigation except the one that needs resolution. In that case the
     * system confirmation is started with RC_SAVE_CREDENTIALS, and the flow continues when process
     * receives that code.
     */
    private void saveCredentialsOnSmartLock(PasswordLogin login) {
        googleAuth.saveCredentialsOnSmartLock(login, new GoogleSmartLock.SaveCallback() {
            @Override
            public void onCredentialsSaved() {
                navigator.resumeNavigation(RouteOption.DEFAULT, activity);
            }

            @Override
            public void onCredentialsResolutionRequired(Status status) {
                try {
                    status.startResolutionForResult(activity, RC_SAVE_CREDENTIALS);
                } catch (IntentSender.SendIntentException e) {
                }
            }

            @Override
            public void onCredentialsFailed() {
                navigator.resumeNavigation(RouteOption.DEFAULT, activity);
            }
        });
    }

    /**
     * Logs in and navigates as soon as it succeeds, with no Smart Lock step; process uses it after
     * the save confirmation returns, so that path ends in navigation without offering to save
     * again.
     */
    private void performDirectLogin(Login loginInfo) {
        activity.showLoadingProgressBar();
        cleanCachesBeforeLogin();
        loginUseCase.executeLogin(loginInfo, new LoginUseCase.Callback() {

          @Override
          public void showValidateTwoFactorAuthenticationDialog() {
            activity.showValidateTwoFactorAuthenticationDialog();
          }

          @Override
          public void onLoginSucceed() {
            trackingManager.sendEvent(new LoginSuccessEvent(loginInfo.getUsername(), LoginEvent.AuthMethod.EMAIL));
            navigator.resumeNavigation(RouteOption.DEFAULT, activity);
          }

          @Override
          public void onError(LoginError error) {
            int messageId = LoginErrorMapper.map(error);
            activity.notifyError(messageId);
          }
        });

    }

    /**
     * Resets the application-wide logout flag and drops cached data; each login entry point that
     * shows the progress bar calls this first.
     */
    private void cleanCachesBeforeLogin() {
        Application.getInstance().wasPerformedALogout.set(false);
        Application.getInstance().invalidateCaches();
    }

    /**
     * Routes an activity result by its request code. For a save confirmation it logs in again with
     * loginInfo and then marks Smart Lock as unresolved. For Google sign-in it hands the intent
     * data to GoogleAuth, passing the activity twice. Any other code is ignored.
     */
    public void process(int requestCode, Login loginInfo, Intent data) {
      if (requestCode == RC_SAVE_CREDENTIALS) {
        performDirectLogin(loginInfo);
        googleAuth.setSmartLockResolved(false);
      } else if (requestCode == RC_GOOGLE_SIGN_IN_INTENT) {
        googleAuth.processSignIn(activity, activity, data);
      }
    }

    void registerOnGoogleApi() {
        googleAuth.register(activity);
    }

    void goToForgotPassword() {
        navigator.resumeNavigation(RouteOption.FORGOT_PASSWORD, activity);
    }

    void launchGoogleSignIn() {
        googleAuth.launchSignIn(activity);
    }

    void launchSingleSignOn() {
        singleSignOn.launch(activity);
    }
}
