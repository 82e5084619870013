/*
 * Drives the email sign-up step of a staging screen: it validates the typed host and email, resets
 * app-wide logout and cache state, then asks an account-checking use case whether the email is
 * new. A new account sends a sign-up analytics event and moves the activity to its
 * verification-sent screen. An existing account resumes navigation to password login with the
 * email. Any error shows a connection error. Its three collaborators are field-injected in the
 * constructor, so they are set before any other method runs.
 */
package com.mivarix.presentation.start;

import com.mivarix.Application;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.PartialLoginInfo;
import com.mivarix.domain.usecases.signup.CheckAccountUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.SignupBeginEvent;
import com.mivarix.instrumentation.analytics.event.legacy.SignupEvent;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.rules.EmailRulesChecker;
import com.mivarix.presentation.rules.HostRulesChecker;
import com.mivarix.presentation.rules.RulesCheckerEvaluator;
import com.mivarix.presentation.rules.RulesCheckerException;
import com.mivarix.presentation.signup.PartialLoginInfoMVO;
import com.mivarix.presentation.signup.PartialLoginInfoMapper;

import javax.inject.Inject;

public class SignupStagingPresenter {
    @Inject CheckAccountUseCase checkAccountUseCase;
    @Inject Navigator navigator;
    @Inject TrackingManager trackingManager;
    private final SignupStagingActivity activity;

    /**
     * Injection runs right after the activity is stored, so the injected fields are already set
     * when createAccount or navigate is called.
     */
    SignupStagingPresenter(SignupStagingActivity activity) {
        this.activity = activity;
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    /**
     * Order matters: validation throws before the animation starts or caches are cleared, so a bad
     * host or email leaves app state untouched and only shows the checker's result.
     */
    void createAccount(PartialLoginInfoMVO infoMVO) {
        try {
            validateInfo(infoMVO);
            activity.showAnimation();
            cleanCaches();
            checkAccount(infoMVO);
        } catch (RulesCheckerException e) {
            activity.showValidationError(e.getResult());
        }
    }

    private void validateInfo(PartialLoginInfoMVO infoMVO) throws RulesCheckerException {
        // Both checkers are registered and evaluated together; a failed rule surfaces as a
        // RulesCheckerException whose result createAccount shows.
        new RulesCheckerEvaluator()
                .addRules(new HostRulesChecker(activity, infoMVO.getHost()),
                        new EmailRulesChecker(activity, infoMVO.getEmail())).evaluate();
    }

    private void checkAccount(PartialLoginInfoMVO infoMVO) {
        // The callbacks below capture this mapped object, so the tracked and forwarded email comes
        // from it rather than from the view model.
        PartialLoginInfo partialLoginInfo = PartialLoginInfoMapper.map(infoMVO);
        checkAccountUseCase.execute(partialLoginInfo, new CheckAccountUseCase.Callback() {
            @Override public void onNewAccountVerified() {
                trackingManager.sendEvent(new SignupBeginEvent(partialLoginInfo.getEmail(),
                        SignupEvent.AuthMethod.EMAIL));
                activity.navigateToVerificationSent();
            }

            @Override public void onExistingAccountFound() {
                navigator.resumeNavigation(RouteOption.PASSWORD_LOGIN, activity,
                        partialLoginInfo.getEmail());
            }

            @Override public void onError(ErrorBundle errorBundle) {
                activity.showDataConnectionError();
            }
        });
    }

    private void cleanCaches() {
        // Clears the application-wide logout flag and invalidates caches before the account check,
        // the same reset the login presenters perform before logging in.
        Application.getInstance().wasPerformedALogout.set(false);
        Application.getInstance().invalidateCaches();
    }

    /**
     * The activity is finished after navigation is handed on, so it is removed from the back
     * stack.
     */
    void navigate() {
        navigator.resumeNavigation(RouteOption.SIGN_UP_VERIFICATION, activity);
        activity.finish();
    }
}
