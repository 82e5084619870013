/*
 * Drives the startup screen: it checks whether a user is already signed in, otherwise tries a
 * sign-in with a credential from Google Smart Lock, and finally leaves the screen by forwarding
 * the activity's own intent. Control starts at checkUserLogged. A stored session goes straight to
 * skipStartupScreen. With no session, a Smart Lock request follows, ending in a direct login, a
 * resolution whose answer returns through process, or a skip. Login success, login error and
 * two-factor validation results all end in skipStartupScreen, which goes through the host check in
 * navigate before anything is forwarded. The activity is shared by every path as the context for
 * toasts, dialogs and Smart Lock resolution.
 */
package com.mivarix.presentation.startup;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.mivarix.Application;
import com.mivarix.domain.usecases.config.CheckMivarixHostUseCase;
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginInfoMapper;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EmailLoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.GoogleSmartLockLoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LoginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LoginSuccessEvent;
import com.mivarix.instrumentation.analytics.event.legacy.UsernameLoginEvent;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.login.google.GoogleSmartLock;
import com.mivarix.presentation.start.GoogleAuth;
import com.mivarix.presentation.start.LoginErrorMapper;
import com.mivarix.presentation.start.TwoFactorAuthenticationPresenter;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeUseCase;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

/**
 * Also serves as the TwoFactorAuthenticationPresenter, whose validateTwoFactorAuthenticationCode
 * completes a login that LoginUseCase stopped to ask for a second factor.
 */
public class StartupPresenter implements TwoFactorAuthenticationPresenter {

    private final Navigator navigator;
    private final GoogleAuth googleAuth;
    private final LoginUseCase loginUseCase;
    private final ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase;
    /**
     * The screen this presenter serves: context for toasts, host of the Smart Lock resolution and
     * source of the intent forwarded when leaving.
     */
    private final StartupActivity activity;
    private final TrackingManager trackingManager;
    private final CheckUserLoggedUseCase checkUserLoggedUseCase;
    private final CheckMivarixHostUseCase checkMivarixHostUseCase;

    @Inject
    StartupPresenter(Navigator navigator, GoogleAuth googleAuth, LoginUseCase loginUseCase,
        ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase,
        StartupActivity activity, TrackingManager trackingManager, CheckUserLoggedUseCase checkUserLoggedUseCase,
        CheckMivarixHostUseCase checkMivarixHostUseCase) {
        this.navigator = navigator;
        this.googleAuth = googleAuth;
        this.loginUseCase = loginUseCase;
        this.validateTwoFactorAuthenticationCodeUseCase = validateTwoFactorAuthenticationCodeUseCase;
        this.activity = activity;
        this.trackingManager = trackingManager;
        this.checkUserLoggedUseCase = checkUserLoggedUseCase;
        this.checkMivarixHostUseCase = checkMivarixHostUseCase;
    }

    /**
     * Every path out of the startup screen comes through here. For a host other than the Mivarix
     * one, the intent is never forwarded and the private-cloud dialog is shown instead.
     */
    public void navigate(final Intent intent) {
        // Nothing is forwarded until the use case answers through this callback; which branch runs
        // depends only on that answer.
        checkMivarixHostUseCase.execute(new CheckMivarixHostUseCase.Callback() {
            @Override
            public void onMivarixHost() {
                // The activity is finished only after the navigator reports that navigation is
                // done.
                navigateMivarixHostIntent(intent, activity);
            }

            @Override
            public void onNotMivarixHost() {
                activity.showNoPrivateCloudSupportDialog();
            }
        });
    }

    /**
     * Entry point of the startup flow: a logged user leaves the screen at once, otherwise Smart
     * Lock is asked for saved credentials.
     */
    void checkUserLogged() {
        checkUserLoggedUseCase.execute(new CheckUserLoggedUseCase.Callback() {
            @Override
            public void onUserLogged() {
                processLoginSuccess();
            }

            @Override
            public void onUserNotLogged() {
                // If the activity is null or already finishing, nothing further happens: neither
                // Smart Lock nor skipStartupScreen runs.
                if (activity != null && !activity.isFinishing()) {
                    requestSmartLockCredentials();
                }
            }
        });
    }

    private void requestSmartLockCredentials() {
        // The activity is registered with GoogleAuth before any credential request is made.
        googleAuth.register(activity);
        googleAuth.requestCredentialsOnSmartLock(new GoogleSmartLock.RequestCallback() {

            @Override
            public void onCredentialsRetrieved(Credential credentials) {
                // The Smart Lock event is sent as soon as a credential arrives, before the login
                // result is known.
                trackingManager.sendEvent(new GoogleSmartLockLoginEvent());
                performSmartlockLogin(credentials);
            }

            @Override
            public void onCredentialsResolutionRequired(Status status) {
                // If the resolution cannot be launched, the flow continues past the startup screen
                // without signing in.
                try {
                    // request code 1002 is handled again in process()
                    status.startResolutionForResult(activity, GoogleSmartLock.REQUEST_CODE_CREDENTIALS_RESOLUTION);
                } catch (IntentSender.SendIntentException e) {
                    skipStartupScreen();
                }
            }

            @Override
            public void onNotExistentCredentials() {
                // No saved credential: the screen is left without a login.
                skipStartupScreen();
            }
        });
    }

    /**
     * Logs in with a Smart Lock credential after resetting caches. Three outcomes are possible: a
     * second-factor dialog, success or error, and both success and error leave the screen.
     */
    private void performSmartlockLogin(final Credential credential) {
        cleanCachesBeforeLogin();

        // The credential is mapped once, and this same PasswordLogin is handed to the two-factor
        // dialog and used for the success event.
        final PasswordLogin loginInfo = LoginInfoMapper.map(credential);
        loginUseCase.executeLogin(loginInfo, new LoginUseCase.Callback() {

            @Override
            public void showValidateTwoFactorAuthenticationDialog() {
                activity.showValidateTwoFactorAuthenticationDialog(loginInfo);
            }

            @Override
            public void onLoginSucceed() {
                trackingManager.sendEvent(new LoginSuccessEvent(loginInfo.getUsername(), LoginEvent.AuthMethod.EMAIL));
                processLoginSuccess();
            }

            @Override
            public void onError(LoginError loginError) {
                // The credential that failed is deleted from Smart Lock before the error is
                // logged, shown and the screen is left.
                googleAuth.deleteCredentialOnSmartLock(credential);
                LogManager.errorAndReport(this, "performSmartlockLogin", loginError.toString());
                // LoginErrorMapper turns the error into a string resource id, which the toast
                // shows for its long duration.
                int errorResource = LoginErrorMapper.map(loginError);
                Toast.makeText(activity, errorResource, Toast.LENGTH_LONG).show();
                processLoginError();
            }
        });
    }

    /**
     * Clears the logout flag and invalidates caches on the Application singleton, which is state
     * shared by the whole app, not just this screen.
     */
    private void cleanCachesBeforeLogin() {
        Application.getInstance().wasPerformedALogout.set(false);
        Application.getInstance().invalidateCaches();
    }

    /**
     * Must be fed from the activity's result callback. An OK result for request 1002 logs in
     * with the picked credential; any other result for it goes on past the startup screen.
     */
    public void process(int requestCode, int resultCode, Intent data) {
        // The intent data is read only on RESULT_OK, where the credential comes from the
        // Credential.EXTRA_KEY extra; results for other request codes are ignored.
        if (requestCode == GoogleSmartLock.REQUEST_CODE_CREDENTIALS_RESOLUTION && resultCode == Activity.RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            performSmartlockLogin(credential);
        } else if (requestCode == GoogleSmartLock.REQUEST_CODE_CREDENTIALS_RESOLUTION) {
            skipStartupScreen();
        }
    }

    /**
     * Because finish() waits for the navigator's callback, the startup screen stays open until
     * navigation completes.
     */
    private void navigateMivarixHostIntent(Intent intent, final StartupActivity activity) {
        navigator.navigate(intent, activity, new Navigator.Callback() {
            @Override
            public void onNavigationFinished() {
                activity.finish();
            }
        });
    }

    @Override
    public void validateTwoFactorAuthenticationCode(final PasswordLogin loginInfo, String code) {
        // When this follows the dialog opened in performSmartlockLogin, loginInfo is that same
        // mapped credential.
        validateTwoFactorAuthenticationCodeUseCase.execute(loginInfo, code,
                new ValidateTwoFactorAuthenticationCodeUseCase.Callback() {
            @Override
            public void onLoginSucceed() {
                trackingManager.sendEvent(new LoginSuccessEvent(loginInfo.getUsername(), LoginEvent.AuthMethod.EMAIL));
                // Besides the generic success event, the login kind is tracked: EmailLoginEvent
                // for an email login, UsernameLoginEvent otherwise.
                if (loginInfo.isEmailLogin()) {
                    trackingManager.sendEvent(new EmailLoginEvent());
                } else {
                    trackingManager.sendEvent(new UsernameLoginEvent());
                }
                processLoginSuccess();
            }

            @Override
            public void onError(LoginError loginError) {
                // Unlike the Smart Lock error path, no stored credential is deleted here.
                LogManager.errorAndReport(this, "validateTwoFactorAuthenticationCode error", loginError.toString());
                int errorMsg = LoginErrorMapper.map(loginError);
                Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                processLoginError();
            }
        });
    }

    /**
     * Success and error both end in skipStartupScreen; the two methods keep the callers' outcomes
     * apart.
     */
    private void processLoginSuccess() {
        skipStartupScreen();
    }

    private void processLoginError() {
        skipStartupScreen();
    }

    /**
     * Left empty, so a request from the two-factor flow to hide progress has no effect here.
     */
    @Override
    public void hideLoadingProgressBar() {

    }

    /**
     * Leaves by forwarding the intent that started the activity, passing through navigate so the
     * host check still applies.
     */
    public void skipStartupScreen() {
       navigate(activity.getIntent());
    }

}
