/*
 * Turns a Google account into an app login and reports the outcome to a GoogleSignView.
 * processResult shows progress, resets the logout flag and caches, maps the account to a Login and
 * runs it through LoginUseCase. On success it resumes navigation and sends a tracking event; on
 * error it logs and reports the error, then maps it to a message resource for the view.
 */
package com.mivarix.presentation.start;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.mivarix.Application;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.GoogleSignInEvent;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

public class GoogleSignInPresenter {

    private final LoginUseCase loginUseCase;
    private final TrackingManager trackingManager;
    private final Navigator navigator;

    @Inject
    GoogleSignInPresenter(LoginUseCase loginUseCase, TrackingManager trackingManager, Navigator navigator) {
        this.loginUseCase = loginUseCase;
        this.trackingManager = trackingManager;
        this.navigator = navigator;
    }

    void processResult(final GoogleSignView view, GoogleSignInAccount googleSignInAccount) {
        view.showLoadingProgressBar();
        // Cleared before the login starts, so the new session starts with the logout flag false
        // and the caches invalidated.
        cleanCachesBeforeLogin();
        Login login = LoginInfoMapper.map(googleSignInAccount);
        loginUseCase.executeLogin(login, new LoginUseCase.Callback() {
            @Override
            public void showValidateTwoFactorAuthenticationDialog() {
                // Two-factor is not handled here; the request is only logged, so the view receives
                // neither a success nor an error.
                Log.w("GoogleSignInPresenter", "GoogleSignInPresenter doesn't support two factor authentication");
            }

            @Override
            public void onLoginSucceed() {
                // Casts the view to Activity, so the view passed in must be an Activity, as
                // LoginActivity is.
                navigator.resumeNavigation(RouteOption.DEFAULT, (Activity) view);
                GoogleSignInEvent googleSignInEvent = new GoogleSignInEvent();
                trackingManager.sendEvent(googleSignInEvent);
            }

            @Override
            public void onError(LoginError error) {
                LogManager.errorAndReport(this, "onError", "GoogleSignInPresenter onError. error: " + error);
                int messageResource = LoginErrorMapper.map(error);
                view.notifyError(messageResource);
            }
        });
    }

    private void cleanCachesBeforeLogin() {
        Application.getInstance().wasPerformedALogout.set(false);
        Application.getInstance().invalidateCaches();
    }
}
