/*
 * Runs the update screen: it sets up the view, starts loading initial data and passes each
 * progress step to the activity. On success the update is recorded in UpdateManager before the
 * activity closes and navigation resumes. On failure the activity logs the error and continues
 * without recording the update.
 */
package com.mivarix.presentation.startup;

import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.RouteOption;
import com.mivarix.presentation.BasePresenter;

import javax.inject.Inject;

public class UpdatePresenter extends BasePresenter {

    private final Navigator navigator;
    private final LoadInitialDataUseCase loadInitialDataUseCase;
    private final UpdateManager updateManager;
    private final UpdateActivity activity;

    @Inject
    UpdatePresenter(UpdateActivity activity, UpdateManager updateManager, Navigator navigator,
        LoadInitialDataUseCase loadInitialDataUseCase) {
        this.navigator = navigator;
        this.loadInitialDataUseCase = loadInitialDataUseCase;
        this.updateManager = updateManager;
        this.activity = activity;
    }

    /* package */ void onCreate() {
        // The view must exist before loading starts, because the progress callbacks write to it.
        activity.initView();
        update();
    }

    private void update() {
        loadInitialDataUseCase.execute(new LoadInitialDataUseCase.Callback() {
            @Override
            public void onPartialLoad(int totalToLoad, int currentCount) {
                activity.onPartialLoad(totalToLoad, currentCount);
            }

            @Override
            public void onDataLoaded() {
                // The update is recorded before closing, since closing resumes navigation at once.
                updateManager.markUpdateAsSuccessful();
                activity.closeUpdateActivityAndContinue();
            }

            @Override
            public void onLoadFailed() {
                activity.onLoadFail();
            }
        });
    }

    /* package */ void continueWithNavigation() {
        // Reached from the activity on both the success path and the failure path.
        navigator.resumeNavigation(RouteOption.DEFAULT, activity);
    }
}
