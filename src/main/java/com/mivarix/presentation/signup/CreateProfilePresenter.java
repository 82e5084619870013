/*
 * Mediates between the profile screen and the signup use case. Each validate method sends a
 * tracking event, runs a rule checker against the activity, and pushes any failure message back
 * into the activity's matching error label. signup hands the built Signup to SignupUseCase and
 * translates its callback into navigation or an error render. The presenter holds the activity it
 * was injected with and calls its package-private render methods directly.
 */
package com.mivarix.presentation.signup;

import com.mivarix.R;
import com.mivarix.data.remote.retrofitapi.signup.UserExistsError;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.usecases.signup.SignupUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.FirstNameInputInCreateProfileEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LastNameInputInCreateProfileEvent;
import com.mivarix.instrumentation.analytics.event.legacy.PasswordInputInCreateProfileEvent;
import com.mivarix.instrumentation.analytics.event.legacy.SignupEmailSuccessEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.presentation.rules.CheckResult;
import com.mivarix.presentation.rules.PasswordRulesChecker;
import com.mivarix.presentation.rules.UserLastnameRulesChecker;
import com.mivarix.presentation.rules.UserNameRulesChecker;
import com.mivarix.presentation.utils.Resources;

import javax.inject.Inject;

public class CreateProfilePresenter {

    private final CreateProfileActivity activity;
    private final SignupUseCase signupUseCase;
    private final Resources resources;
    private final Navigator navigator;
    private final TrackingManager trackingManager;

    @Inject
    CreateProfilePresenter(Resources resources, CreateProfileActivity activity, SignupUseCase signupUseCase,
                           TrackingManager trackingManager, Navigator navigator) {
        this.resources = resources;
        this.activity = activity;
        this.signupUseCase = signupUseCase;
        this.trackingManager = trackingManager;
        this.navigator = navigator;
    }


    /**
     * Returns true only for IS_OK. A message is rendered only for IS_KO, and any other result
     * yields false silently.
     */
    boolean validateUserName(String name) {
        // The event is sent on every validation attempt, passing or failing.
        trackingManager.sendEvent(new FirstNameInputInCreateProfileEvent());
        UserNameRulesChecker userNameChecker = new UserNameRulesChecker(activity, name);
        CheckResult result = userNameChecker.evaluate();
        if (result.getResult() == CheckResult.IS_KO) {
            activity.renderUserNameCheckError(result.getMessage());
        }
        return result.getResult() == CheckResult.IS_OK;
    }

    boolean validateUserLastname(String lastname) {
        trackingManager.sendEvent(new LastNameInputInCreateProfileEvent());
        UserLastnameRulesChecker userLastnameChecker = new UserLastnameRulesChecker(activity, lastname);
        CheckResult result = userLastnameChecker.evaluate();
        if (result.getResult() == CheckResult.IS_KO) {
            // Last name failures go to the same label used for first name.
            activity.renderUserNameCheckError(result.getMessage());
        }
        return result.getResult() == CheckResult.IS_OK;
    }

    boolean validatePassword(String password) {
        trackingManager.sendEvent(new PasswordInputInCreateProfileEvent());
        PasswordRulesChecker passwordChecker = new PasswordRulesChecker(activity, password);
        CheckResult result = passwordChecker.evaluate();
        if (result.getResult() == CheckResult.IS_KO) {
            activity.renderPasswordCheckError(result.getMessage());
        }
        return result.getResult() == CheckResult.IS_OK;
    }

    void signup(Signup signup) {
        signupUseCase.execute(signup, new SignupUseCase.Callback() {
            @Override
            public void onSignedUp() {
                // On success the app navigates to the dashboard first and then records the success
                // event.
                navigator.navigate(NavigationDestiny.DASHBOARD, activity);
                trackingManager.sendEvent(new SignupEmailSuccessEvent());

            }

            @Override
            public void onError(ErrorBundle errorBundle) {
                // A user-exists failure shows the overlay that links to login. Any other failure
                // shows a generic error and re-enables the form through renderError.
                if (errorBundle.getException() instanceof UserExistsError) {
                    activity.renderUserExistsError();
                } else {
                    activity.renderError(resources.getString(R.string.error_create_user));
                }
            }
        });
    }

    /**
     * The dashboard navigation replaces the confirmation link as the navigation that a login
     * resumes, and opens the tour; the login screen then opens over it, as from the tour's button.
     */
    void goToLogin() {
        navigator.navigate(NavigationDestiny.DASHBOARD, activity);
        navigator.resumeNavigation(RouteOption.LOG_IN, activity);
    }
}
