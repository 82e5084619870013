/*
 * Decides which startup work runs for the current device state and is called from
 * Application.onCreate with that application. Trackers and the connectivity receiver are always
 * set up first, and the remaining work depends on login state and on whether an update is
 * required.
 */
package com.mivarix;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.startup.UpdateManager;

import javax.inject.Inject;

public class ApplicationPresenter {
    private final LoadInitialDataUseCase loadInitialDataUseCase;
    private final DeviceAccountLocalRepository deviceAccountLocalRepository;
    private final FeatureSwitches featureSwitches;
    private final TrackingManager trackingManager;
    private final UpdateManager updateManager;

    @Inject
    ApplicationPresenter(LoadInitialDataUseCase loadInitialDataUseCase, DeviceAccountLocalRepository deviceAccountLocalRepository, FeatureSwitches featureSwitches, TrackingManager trackingManager, UpdateManager updateManager) {
        this.loadInitialDataUseCase = loadInitialDataUseCase;
        this.deviceAccountLocalRepository = deviceAccountLocalRepository;
        this.featureSwitches = featureSwitches;
        this.trackingManager = trackingManager;
        this.updateManager = updateManager;
    }

    /**
     * Three cases: logged in with no update needed sets the analytics session, initializes feature
     * switches and starts loading initial data; logged in with a required update does nothing
     * more; logged out only sets the session.
     */
    void initialize(Application application) {
        application.initializeTrackersAndReceivers();
        if (deviceAccountLocalRepository.isUserLogged()) {
            if(!updateManager.isNecessaryToUpdate()) {
                trackingManager.setSessionWithCurrentData();
                featureSwitches.initialize();

                // Loading is started and not awaited, and none of the callback outcomes triggers
                // further work here.
                loadInitialDataUseCase.execute(new LoadInitialDataUseCase.Callback() {
                    @Override
                    public void onDataLoaded() {

                    }

                    @Override
                    public void onPartialLoad(int dataLoaded, int totalNumber) {

                    }

                    @Override
                    public void onLoadFailed() {

                    }
                });
            }
        } else {
            trackingManager.setSessionWithCurrentData();
        }
    }
}
