/*
 * Makes the dashboard's non-UI decisions: update checks, the welcome hint flow, rating-event
 * counting and navigation to search, settings or a task. Each action hands work to a use case
 * along with a callback, and the callback decides which DashboardFragment method to call or which
 * destination the Navigator opens. The three hint actions share one lazily built callback, so the
 * same object answers whichever HintExecution value was sent. Opening a task first resolves a
 * server id to a locally stored task, and only then calls the navigator.
 */
package com.mivarix.presentation.dashboard;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.usecases.config.CheckMivarixCloudVersionsUseCase;
import com.mivarix.domain.usecases.hints.HintExecution;
import com.mivarix.domain.usecases.hints.ProcessDashboardHintsUseCase;
import com.mivarix.domain.usecases.rating.IncreaseRateEventCounterUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ShowDashboardHintsEvent;
import com.mivarix.instrumentation.analytics.event.legacy.SkipDashboardHintsEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.projects.task.TaskMVO;

import javax.inject.Inject;

/**
 * Handle some logic for DashboardFragment class before showing something in the UI.
 */
public class DashboardPresenter extends BasePresenter {

    private final DashboardFragment fragment;
    private final Navigator navigator;
    private final TrackingManager trackingManager;
    private final CheckMivarixCloudVersionsUseCase checkMivarixCloudVersionsUseCase;
    private final ProcessDashboardHintsUseCase processDashboardHintsUseCase;
    private final GetTaskByServerIdUseCase getTaskByServerIdUseCase;
    private final IncreaseRateEventCounterUseCase increaseRateEventCounterUseCase;
    /**
     * Null until getDashboardHintsCallback first runs, then reused for every later hint call.
     */
    private ProcessDashboardHintsUseCase.Callback dashboardHintCallback;

    @Inject
    DashboardPresenter(final DashboardFragment fragment,
                       final Navigator navigator,
                       final TrackingManager trackingManager,
                       final CheckMivarixCloudVersionsUseCase checkMivarixCloudVersionsUseCase,
                       final ProcessDashboardHintsUseCase processDashboardHintsUseCase,
                       final GetTaskByServerIdUseCase getTaskByServerIdUseCase,
                       final IncreaseRateEventCounterUseCase increaseRateEventCounterUseCase) {
        this.fragment = fragment;
        this.navigator = navigator;
        this.trackingManager = trackingManager;
        this.checkMivarixCloudVersionsUseCase = checkMivarixCloudVersionsUseCase;
        this.processDashboardHintsUseCase = processDashboardHintsUseCase;
        this.getTaskByServerIdUseCase = getTaskByServerIdUseCase;
        this.increaseRateEventCounterUseCase = increaseRateEventCounterUseCase;
    }

    void increaseRateEventCounter() {
        increaseRateEventCounterUseCase.execute();
    }

    void checkUpdates() {
        checkMivarixCloudVersionsUseCase.execute(new CheckMivarixCloudVersionsUseCase.Callback() {
            @Override
            public void onMinimumVersionNotAchieved() {
                // The force-update dialog is shown only when the fragment is present and reports
                // it is ready; otherwise the result is dropped and this code does not retry it.
                if (fragment == null || !fragment.isReady()) {
                    return;
                }
                fragment.showForceUpdateDialog();
            }

            @Override
            public void onLastVersionNotAchieved() {
                if (fragment == null || !fragment.isReady()) {
                    return;
                }
                fragment.showSuggestUpdateDialog();
            }
        });
    }

    void checkDashboardHints() {
        // The use case reports back through the shared callback, whose two methods either show the
        // welcome hint and track it, or ask for notification permission.
        this.processDashboardHintsUseCase.execute(HintExecution.INITIAL, getDashboardHintsCallback());
    }

    private ProcessDashboardHintsUseCase.Callback getDashboardHintsCallback() {
        // Lazy creation means checkDashboardHints, dismissDashboardHint and skipHints all pass the
        // same callback instance.
        if (dashboardHintCallback == null) {
            dashboardHintCallback = new ProcessDashboardHintsUseCase.Callback() {
                @Override
                public void showWelcomeToDashboard() {
                    fragment.showWelcomeToDashboard();
                    trackingManager.sendEvent(new ShowDashboardHintsEvent());
                }

                @Override
                public void alreadyShownWelcomeToDashboard() {
                    fragment.askNotificationPermission();
                }
            };
        }
        return dashboardHintCallback;
    }

    void dismissDashboardHint() {
        processDashboardHintsUseCase.execute(HintExecution.ALREADY_INITIALIZED, getDashboardHintsCallback());
    }

    void skipHints() {
        processDashboardHintsUseCase.execute(HintExecution.SKIPPED, getDashboardHintsCallback());
        // The skip event is sent right after SKIPPED is handed to the use case, whatever the
        // callback then does.
        trackingManager.sendEvent(new SkipDashboardHintsEvent());
    }

    void goToSearch() {
        navigator.navigate(NavigationDestiny.SEARCH, fragment.getActivity());
    }

    void goToSettings() {
        navigator.navigate(NavigationDestiny.SETTINGS, fragment.getActivity());
    }

    /**
     * Takes the server-side id, but navigation uses the local id of the loaded task. For example,
     * server id 42 may map to a local task with id 7, and the TaskMVO then carries 7.
     */
    void goToTaskDetail(final long taskServerId) {
        getTaskByServerIdUseCase.execute(taskServerId, new GetTaskByServerIdUseCase.Callback() {
            @Override
            public void onTaskReady(Task task) {
                // A missing task, or one not stored locally, renders the error state instead of
                // navigating.
                if(task == null || !task.existsLocally()){
                    fragment.renderErrorStatus();
                    return;
                }
                final TaskMVO selectedTask = new TaskMVO.Builder()
                        .setId(task.getId())
                        .build();
                navigator.navigate(NavigationDestiny.TASK_DETAIL, fragment.getActivity(), selectedTask);
            }
        });

    }

}
