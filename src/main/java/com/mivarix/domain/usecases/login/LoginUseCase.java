/*
 * Runs a login on a background ThreadExecutor and reports the result to a Callback through the
 * PostExecutionThread. executeLogin stores the login and callback and schedules run(). run
 * validates the login, calls LoginLogic.execute and then createDeviceAccount, and posts success, a
 * two-factor prompt or an error. The fields login and callback are shared between the calling
 * thread and the worker thread, and login is cleared after every run.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.entities.AuthMode;
import com.mivarix.domain.entities.Host;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

public class LoginUseCase implements Runnable {

    private final LoginLogic loginLogic;
    private final HostConfigurationLocalRepository hostConfigurationLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Login login;
    private String email;
    private String password;
    /**
     * Used later from posted Runnables, so the callback set by the latest executeLogin is the one
     * invoked.
     */
    private Callback callback;

    @Inject
    LoginUseCase(
            LoginLogic loginLogic,
            HostConfigurationLocalRepository hostConfigurationLocalRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        this.loginLogic = loginLogic;
        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void executeLogin(Login login, Callback callback) {
        this.login = login;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            generateLoginInfoIfRequired();
            // Validation runs before any network call, so an empty password or refresh token fails
            // fast with its own LoginError.
            login.check();
            loginLogic.execute(login);
            // The device account is created only after execute returns without an exception.
            loginLogic.createDeviceAccount();
            notifySuccess();
        } catch (LoginErrorException e) {
            // A two-factor request is not treated as an error: no log or report is made, and the
            // dialog callback is posted instead.
            if (e.isRequiredATwoFactorAuthenticationCode()) {
                notifyValidateTwoFactorAuthentication();
            } else {
                notifyError(e.getError());
            }
        } catch (RepositoryOperationError e) {
            notifyError(LoginError.CONNECTION_ERROR);
        } finally {
            // login is reset even on failure, so the next run without a new executeLogin goes
            // through generateLoginInfoIfRequired.
            login = null;
        }
    }

    /**
     * When no login was supplied, builds an OAuth PasswordLogin from the stored host and the email
     * and password fields, taking the self-signed flag from the stored host.
     */
    private void generateLoginInfoIfRequired() {
        if (login == null) {
            Host host = hostConfigurationLocalRepository.getHost();
            login = new PasswordLogin.Builder()
                    .setPassword(password)
                    .setIsHostSelfSignedCertificate(host.isSelfSignedCertificates())
                    .setHost(host.getHostUri().toString())
                    .setAuthMode(AuthMode.OAUTH)
                    .setUsername(email)
                    .build();
        }
    }

    private void notifyValidateTwoFactorAuthentication() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.showValidateTwoFactorAuthenticationDialog();
            }
        });
    }

    private void notifySuccess() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoginSucceed();
            }
        });
    }

    private void notifyError(final LoginError error) {
        // Errors are logged and reported before the callback is posted. Two-factor prompts and
        // successes are not logged.
        LogManager.errorAndReport(this, "notifyError", "LoginUseCase notifyError. error: " + error);
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    /**
     * Every method is called from a Runnable posted to the PostExecutionThread, never directly
     * from the worker thread.
     */
    public interface Callback {

        void showValidateTwoFactorAuthenticationDialog();

        void onLoginSucceed();

        void onError(LoginError error);

    }

}
