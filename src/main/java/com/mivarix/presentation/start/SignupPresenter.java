/*
 * Runs the email sign-up flow for SignupActivity. createAccount validates the address, switches
 * the screen to its animation, clears login caches and asks CheckAccountUseCase whether the
 * account exists. The use case answers through a callback. A new account sets the activity's
 * pending-navigation flag and sends two tracking events. An existing account resumes navigation to
 * password login with the email. An error shows the connection message. navigate finishes the
 * new-account path; the activity calls it once its animation ends.
 */
package com.mivarix.presentation.start;

import com.mivarix.Application;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.PartialLoginInfo;
import com.mivarix.domain.usecases.signup.CheckAccountUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.SignupBeginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.SignupEvent;
import com.mivarix.instrumentation.analytics.event.legacy.SignupNewEmailVerifiedEvent;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.rules.EmailRulesChecker;
import com.mivarix.presentation.rules.RulesCheckerEvaluator;
import com.mivarix.presentation.rules.RulesCheckerException;
import com.mivarix.presentation.signup.PartialLoginInfoMVO;
import com.mivarix.presentation.signup.PartialLoginInfoMapper;

import javax.inject.Inject;

public class SignupPresenter {

    /**
     * Injected in the constructor from the application component alone, without an activity
     * module.
     */
    @Inject CheckAccountUseCase checkAccountUseCase;
    @Inject Navigator navigator;
    @Inject TrackingManager trackingManager;
    private final SignupActivity activity;

    SignupPresenter(SignupActivity activity) {
        this.activity = activity;
        DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    /**
     * Validation runs first. A RulesCheckerException skips the animation, the cache clearing and
     * the account check, and passes the failing result to showValidationError.
     */
    void createAccount(PartialLoginInfoMVO info) {
        try {
            validateInfo(info);
            activity.showAnimation();
            cleanCaches();
            checkAccount(info);
        } catch (RulesCheckerException e) {
            activity.showValidationError(e.getResult());
        }
    }

    /**
     * Only the email is checked. evaluate throws RulesCheckerException when a rule fails.
     */
    private void validateInfo(PartialLoginInfoMVO info) throws RulesCheckerException {
        RulesCheckerEvaluator rules = new RulesCheckerEvaluator();

        rules.addRules(
            new EmailRulesChecker(activity, info.getEmail()))
            .evaluate();
    }

    /**
     * Maps the MVO to a domain PartialLoginInfo first; the callback captures that object, so the
     * events and navigation use its email.
     */
    private void checkAccount(PartialLoginInfoMVO info) {
        PartialLoginInfo partialLoginInfo = PartialLoginInfoMapper.map(info);

        checkAccountUseCase.execute(partialLoginInfo, new CheckAccountUseCase.Callback() {
            // Does not navigate directly: the flag makes the activity navigate when its animation
            // next ends. The begin event is sent before the flag is set and the verified event
            // after.
            @Override public void onNewAccountVerified() {
                trackingManager.sendEvent(new SignupBeginEvent(partialLoginInfo.getEmail(),
                    SignupEvent.AuthMethod.EMAIL));
                activity.navigateToVerificationSent();
                trackingManager.sendEvent(new SignupNewEmailVerifiedEvent());
            }

            @Override public void onExistingAccountFound() {
                navigator.resumeNavigation(RouteOption.PASSWORD_LOGIN, activity, partialLoginInfo.getEmail());
            }

            @Override public void onError(ErrorBundle errorBundle) {
                activity.showDataConnectionError();
            }
        });
    }

    /**
     * Resets the logout flag and invalidates caches before each account check that follows a
     * passed validation.
     */
    private void cleanCaches() {
        Application.getInstance().wasPerformedALogout.set(false);
        Application.getInstance().invalidateCaches();
    }

    /**
     * Resumes to the verification route, then finishes the activity so it leaves the back stack.
     */
    void navigate() {
        navigator.resumeNavigation(RouteOption.SIGN_UP_VERIFICATION, activity);
        activity.finish();
    }
}
