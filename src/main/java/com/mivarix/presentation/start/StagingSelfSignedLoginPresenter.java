/*
 * Runs a login for the staging login screen: shows progress, resets app-wide logout and cache
 * state, then calls the login use case. Success resumes default navigation. A self-signed
 * certificate error gets its own notice on the activity, and every other error is mapped to a
 * message id and shown. The use case and navigator are field-injected in the constructor.
 */
package com.mivarix.presentation.start;

import android.util.Log;

import com.mivarix.Application;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.SelfSignedLoginPresenter;
import com.mivarix.presentation.di.DaggerActivityComponent;

import javax.inject.Inject;

public class StagingSelfSignedLoginPresenter extends BasePresenter
        implements SelfSignedLoginPresenter {

    @Inject LoginUseCase loginUseCase;
    @Inject Navigator navigator;
    private final LoginStagingActivity activity;

    StagingSelfSignedLoginPresenter(LoginStagingActivity activity) {
        this.activity = activity;
        // Injection happens right after the activity is set, so performLogin can rely on both
        // injected fields.
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override public void performLogin(final Login login) {
        activity.showLoadingProgressBar();
        cleanCachesBeforeLogin();
        loginUseCase.executeLogin(login, new LoginUseCase.Callback() {
            // Only logged: no dialog is shown and this callback does not hide the progress bar
            // shown above.
            @Override public void showValidateTwoFactorAuthenticationDialog() {
                Log.w("StagingSelfSignedLoginPresenter", "StagingSelfSignedLoginPresenter doesn't support two factor authentication");
            }

            @Override public void onLoginSucceed() {
                navigator.resumeNavigation(RouteOption.DEFAULT, activity);
            }

            @Override public void onError(LoginError errorBundle) {
                // Only SELF_SIGNED_CERTIFICATE_FOUND bypasses LoginErrorMapper; every other value
                // falls to default and is shown as a mapped message.
                switch (errorBundle) {
                    case SELF_SIGNED_CERTIFICATE_FOUND:
                        activity.notifySelfSignedCertificate();
                        break;
                    default:
                        int msgError = LoginErrorMapper.map(errorBundle);
                        activity.notifyError(msgError);
                }
            }
        });
    }

    private void cleanCachesBeforeLogin() {
        Application.getInstance().wasPerformedALogout.set(false);
        Application.getInstance().invalidateCaches();
    }
}
