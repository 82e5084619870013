/*
 * Holds the project-items screen's logic between the activity and the domain use cases: it loads
 * and saves the view mode, checks which project operations are allowed, runs the hint sequence and
 * navigates to other screens. Results come back through callbacks that call the activity's
 * package-private methods, such as enableOperations and the show…Hint methods. Hints start with
 * checkHints at the initial step and continue after each dismissal through notifyHintDismissed,
 * and both share one cached callback.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.entities.ProjectSettings;
import com.mivarix.domain.usecases.hints.HintExecution;
import com.mivarix.domain.usecases.hints.ProcessProjectHintsUseCase;
import com.mivarix.domain.usecases.projects.CheckAvailableWorkspaceOperationsUseCase;
import com.mivarix.domain.usecases.projects.GetWorkspaceSettingsUseCase;
import com.mivarix.domain.usecases.projects.SaveWorkspaceSettingsUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ShowProjectHintsEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;

import javax.inject.Inject;

public class ProjectItemsPresenter extends BasePresenter {

    private final TrackingManager trackingManager;
    private final Navigator navigator;
    private final ProjectItemsActivity activity;
    private final CheckAvailableWorkspaceOperationsUseCase checkAvailableWorkspaceOperationsUseCase;
    private final SaveWorkspaceSettingsUseCase saveWorkspaceSettingsUseCase;
    private final GetWorkspaceSettingsUseCase getWorkspaceSettingsUseCase;
    private final ProcessProjectHintsUseCase processProjectHintsUseCase;
    /**
     * Built on first use and reused, so the INITIAL and ALREADY_INITIALIZED runs give the use case
     * the same object.
     */
    private ProcessProjectHintsUseCase.Callback callback;

    @Inject
    ProjectItemsPresenter(ProjectItemsActivity activity,
                          Navigator navigator,
                          TrackingManager trackingManager,
                          CheckAvailableWorkspaceOperationsUseCase checkAvailableWorkspaceOperationsUseCase,
                          SaveWorkspaceSettingsUseCase saveWorkspaceSettingsUseCase,
                          GetWorkspaceSettingsUseCase getWorkspaceSettingsUseCase,
                          ProcessProjectHintsUseCase processProjectHintsUseCase) {
        this.activity = activity;
        this.navigator = navigator;
        this.trackingManager = trackingManager;
        this.checkAvailableWorkspaceOperationsUseCase = checkAvailableWorkspaceOperationsUseCase;
        this.saveWorkspaceSettingsUseCase = saveWorkspaceSettingsUseCase;
        this.getWorkspaceSettingsUseCase = getWorkspaceSettingsUseCase;
        this.processProjectHintsUseCase = processProjectHintsUseCase;
    }

    ProjectSettings getProjectSettings() {
        // Called by the activity during injection, so the result sets the mode for that screen
        // instance.
        return getWorkspaceSettingsUseCase.execute();
    }

    void checkHints() {
        processProjectHintsUseCase.execute(HintExecution.INITIAL, getHintsCallback());
    }

    private ProcessProjectHintsUseCase.Callback getHintsCallback() {
        if (callback == null) {
            callback = new ProcessProjectHintsUseCase.Callback() {
                @Override
                public void showWelcomeToProjectHint() {
                    activity.showWelcomeToProjectHint();
                    // Only the welcome hint also sends an analytics event, after the activity has
                    // queued the hint.
                    trackingManager.sendEvent(new ShowProjectHintsEvent());
                }

                @Override
                public void showChangeBetweenKanbanAndListHint() {
                    activity.showChangeBetweenKanbanAndListHint();
                }

                @Override
                public void showCreateTaskHint() {
                    activity.showCreateTask();
                }

                @Override
                public void showKanbanSwipeHints() {
                    activity.showKanbanSwipeHint();
                }
            };
        }
        return callback;
    }

    void notifyHintDismissed() {
        // Runs the same use case at the ALREADY_INITIALIZED step once a hint closes; whether
        // another hint follows is decided by the use case.
        processProjectHintsUseCase.execute(HintExecution.ALREADY_INITIALIZED, getHintsCallback());
    }

    void changeViewMode(ProjectSettings projectSettings, ProjectMVO project) {
        // Order matters: the mode is saved before the screen is reopened, so the new instance
        // reads it during injection, and the old screen is finished so only the reopened one
        // remains.
        saveWorkspaceSettingsUseCase.execute(projectSettings);
        activity.finish();
        navigator.navigate(NavigationDestiny.PROJECT_ITEMS, activity, project);
    }

    void goToInviteToProject(ProjectMVO project) {
        navigator.navigate(NavigationDestiny.INVITE_TO_PROJECT, activity, project);
    }

    void goToSettings() {
        navigator.navigate(NavigationDestiny.SETTINGS, activity);
    }

    void checkAvailableOperations(ProjectMVO project) {
        // Only the can-delete-and-edit outcome is handled; otherwise the edit and archive items
        // are left as inflated.
        checkAvailableWorkspaceOperationsUseCase.execute(project.getId(), new CheckAvailableWorkspaceOperationsUseCase.Callback() {
            @Override
            public void onCanDeleteAndEdit() {
                activity.enableOperations();
            }
        });
    }
}
