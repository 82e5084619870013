/*
 * Completes a single sign-on login once OAuth tokens are in hand. login maps the AuthState to a
 * token login, clears app-wide logout and cache state, then runs the login use case. Its callback
 * either sends a success event and opens the dashboard, or shows a mapped error and finishes the
 * activity. Collaborators arrive through constructor injection.
 */
package com.mivarix.presentation.start;

import android.app.Activity;
import android.util.Log;

import com.mivarix.Application;
import com.mivarix.domain.usecases.login.GoogleTokensLogin;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.LoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LoginSuccessEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;

import javax.inject.Inject;

import net.openid.appauth.AuthState;

public class SingleSignOnPresenter {
    private final LoginUseCase loginUseCase;
    private final Navigator navigator;
    private final TrackingManager trackingManager;

    @Inject SingleSignOnPresenter(LoginUseCase loginUseCase, Navigator navigator,
            TrackingManager trackingManager) {
        this.loginUseCase = loginUseCase;
        this.navigator = navigator;
        this.trackingManager = trackingManager;
    }

    void login(AuthState authState, Activity activity) {
        // Final so the anonymous callback can read the username for the success event.
        final GoogleTokensLogin login = LoginInfoMapper.map(authState);
        cleanCachesBeforeLogin();
        loginUseCase.executeLogin(login, new LoginUseCase.Callback() {
            // This flow has no two-factor step, so the request is only logged and no dialog is
            // shown.
            @Override public void showValidateTwoFactorAuthenticationDialog() {
                Log.w("SingleSignOnPresenter",
                        "SingleSignOnPresenter doesn't support two factor authentication");
            }

            @Override public void onLoginSucceed() {
                trackingManager.sendEvent(new LoginSuccessEvent(login.getUsername(), LoginEvent.AuthMethod.SSO));
                navigator.navigate(NavigationDestiny.DASHBOARD, activity);
            }

            @Override public void onError(LoginError error) {
                // The snackbar needs TokenActivity's method; any other activity is finished with
                // no message.
                if (activity instanceof TokenActivity) {
                    ((TokenActivity) activity).showSnackBar(LoginErrorMapper.map(error));
                }
                activity.finish();
            }
        });
    }

    private void cleanCachesBeforeLogin() {
        Application.getInstance().wasPerformedALogout.set(false);
        Application.getInstance().invalidateCaches();
    }
}
