/*
 * Takes the fragment's input, sends analytics events, runs rule checkers and reports each result
 * back to the same fragment. The three check methods each build a checker on the fragment's
 * context and pass its CheckResult to the matching render method, which decides whether the wizard
 * advances. createFirstWorkspace maps the collected values for the creation use case. Its callback
 * forwards each finished step to the fragment's progress bar and, when the workspace exists,
 * resumes navigation from the fragment's activity.
 */
package com.mivarix.presentation.onboarding;

import com.mivarix.domain.usecases.organizations.CreateFirstOrganizationUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.OrganizationNameInputOnboardingEvent;
import com.mivarix.instrumentation.analytics.event.legacy.WorkspaceNameInputOnboardingEvent;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.rules.CheckResult;
import com.mivarix.presentation.rules.CompanyNameRulesChecker;

import javax.inject.Inject;

public class OnboardingPresenter extends BasePresenter {

    private final Navigator navigator;
    private final TrackingManager trackingManager;
    private final OnboardingFragment fragment;
    private final CreateFirstOrganizationUseCase createFirstOrganizationUseCase;

    @Inject
    OnboardingPresenter(Navigator navigator, TrackingManager trackingManager,
                        OnboardingFragment fragment,
                        CreateFirstOrganizationUseCase createFirstOrganizationUseCase) {
        this.navigator = navigator;
        this.trackingManager = trackingManager;
        this.fragment = fragment;
        this.createFirstOrganizationUseCase = createFirstOrganizationUseCase;
    }

    /**
     * Maps the view model to the use case input with OnBoardingMapper and passes a fresh callback
     * for progress and completion.
     */
    void createFirstWorkspace(OnBoardingInfoMVO onBoardingInfoMVO) {
        createFirstOrganizationUseCase.execute(OnBoardingMapper.map(onBoardingInfoMVO), getCallback());
    }

    private CreateFirstOrganizationUseCase.Callback getCallback() {
        return new CreateFirstOrganizationUseCase.Callback() {
            @Override
            public void onWorkspaceCreated() {
                // On completion, navigation resumes with the default route from the fragment's
                // activity.
                navigator.resumeNavigation(RouteOption.DEFAULT, fragment.getActivity());
            }

            @Override
            public void onFinishedStep(int step) {
                // Each finished step moves the fragment's progress bar.
                fragment.render(step);
            }
        };
    }

    void checkOrganizationName(String organizationName) {
        OrganizationNameInputOnboardingEvent organizationNameInputOnboardingEvent =
                new OrganizationNameInputOnboardingEvent();
        // The event is sent before the check, so it goes out on every submit, whether the name
        // passes or not.
        trackingManager.sendEvent(organizationNameInputOnboardingEvent);


        CompanyNameRulesChecker checker =
                new CompanyNameRulesChecker(fragment.getContext(), organizationName);
        CheckResult checkResult = checker.evaluate();
        fragment.renderCompanyCheckError(checkResult);
    }

    void validateWorkspaceName(String workspaceName) {
        WorkspaceNameInputOnboardingEvent workspaceNameInputOnboardingEvent =
                new WorkspaceNameInputOnboardingEvent();
        trackingManager.sendEvent(workspaceNameInputOnboardingEvent);

        WorkspaceNameRulesChecker checker =
                new WorkspaceNameRulesChecker(fragment.getContext(), workspaceName);
        CheckResult checkResult = checker.evaluate();
        fragment.renderWorkspaceCheckError(checkResult);
    }

    /**
     * Unlike the two checks above, this one sends no tracking event.
     */
    void validateTaskName(String taskName) {
        TaskNameRulesChecker checker = new TaskNameRulesChecker(fragment.getContext(), taskName);
        CheckResult checkResult = checker.evaluate();
        fragment.renderTaskCheckError(checkResult);
    }
}
