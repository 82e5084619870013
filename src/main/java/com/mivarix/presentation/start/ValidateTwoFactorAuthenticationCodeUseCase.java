/*
 * Runs the second login step off the calling thread: it checks the login, validates the two-factor
 * code, creates the device account and reports the outcome on the post-execution thread. execute
 * stores its arguments in fields and submits this object to the thread executor, and run reads
 * them back from there. Because the inputs live in instance fields, a second execute issued before
 * the first run has read them replaces them.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginErrorException;
import com.mivarix.domain.usecases.login.LoginLogic;

import javax.inject.Inject;

public class ValidateTwoFactorAuthenticationCodeUseCase implements Runnable {

    private final LoginLogic loginLogic;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Login login;
    private String twoFactorCode;
    private Callback callback;

    @Inject
    ValidateTwoFactorAuthenticationCodeUseCase(
            LoginLogic loginLogic,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        this.loginLogic = loginLogic;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Login login, String twoFactorCode, Callback callback) {
        this.login = login;
        this.twoFactorCode = twoFactorCode;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            // The steps run in order, and a LoginErrorException from any of them skips the rest.
            // The device account is created only after the code validates, and only exceptions of
            // that type are turned into error callbacks.
            login.check();
            loginLogic.validateTwoFactorAuthenticationCode(login, twoFactorCode);
            loginLogic.createDeviceAccount();
            notifySuccess();
        } catch (LoginErrorException e) {
            notifyError(e.getError());
        }
    }

    /**
     * Posting moves the success callback off the executor thread and onto the post-execution
     * thread.
     */
    private void notifySuccess() {
        postExecutionThread.post(new Runnable() {
            public void run() {
                callback.onLoginSucceed();
            }
        });
    }

    /**
     * The error is final so that the anonymous Runnable can capture it and deliver it later on the
     * post-execution thread.
     */
    private void notifyError(final LoginError error) {
        postExecutionThread.post(new Runnable() {
            public void run() {
                callback.onError(error);
            }
        });
    }

    public interface Callback {
        void onLoginSucceed();

        void onError(LoginError error);
    }

}
