/*
 * Answers feature-availability questions from two cached data sets, Apps and Features. initialize
 * registers observers with both use cases, and their callbacks overwrite the cached values
 * whenever new data loads. Each query first loads any value still null through a synchronous
 * executeOnMainThread call, then reads the cache.
 */
package com.mivarix;

import com.mivarix.domain.entities.Apps;
import com.mivarix.domain.entities.Features;
import com.mivarix.domain.usecases.apps.GetAppsUseCase;
import com.mivarix.domain.usecases.features.GetFeaturesUseCase;

import java.util.concurrent.atomic.AtomicBoolean;

public class FeatureSwitches {

    private final GetAppsUseCase getAppsUseCase;
    private final GetFeaturesUseCase getFeaturesUseCase;

    private Apps apps;
    private Features features;

    private final AtomicBoolean isInitialized;

    public FeatureSwitches(GetAppsUseCase getAppsUseCase, GetFeaturesUseCase getFeaturesUseCase) {
        this.getAppsUseCase = getAppsUseCase;
        this.getFeaturesUseCase = getFeaturesUseCase;
        isInitialized = new AtomicBoolean(false);
    }

    public void initialize(){
        // After the first call sets the flag, later calls skip registration, so the observers are
        // not registered twice.
        if(!isInitialized.get()) {
            isInitialized.set(true);
            updateApps();
            updateFeatures();
        }
    }

    private void updateApps() {
        getAppsUseCase.register(new GetAppsUseCase.InteractorObserver() {
            @Override
            public void onAppsLoaded(Apps apps) {
                // Each load replaces the cached Apps, so later queries see the newest value
                // without calling the use case again.
                FeatureSwitches.this.apps = apps;
            }
        });
    }

    private void updateFeatures() {
        getFeaturesUseCase.register(new GetFeaturesUseCase.InteractorObserver() {
            @Override
            public void onFeaturesLoaded(Features features) {
                FeatureSwitches.this.features = features;
            }
        });
    }

    /**
     * Loads directly whichever value no observer has delivered yet; once both are set this does
     * nothing.
     */
    private void ensureFeaturesIsFilled() {
        if (apps == null) {
            apps = getAppsUseCase.executeOnMainThread();
        }
        if (features == null) {
            features = getFeaturesUseCase.executeOnMainThread();
        }
    }

    public boolean hasNotesAvailable() {
        ensureFeaturesIsFilled();
        return apps.hasNotesAvailable();
    }

    public boolean isMultiAssigneeEnabled(){
        ensureFeaturesIsFilled();
        return apps.isMultiAssigneeOnTasksEnabled();
    }

    public boolean hasSubtasksEnabled(){
        ensureFeaturesIsFilled();
        return apps.hasSubtasksEnabled();
    }

    public boolean hasEnhancedSubtasksEnabled(){
        ensureFeaturesIsFilled();
        return apps.hasEnhancedSubtasksEnabled();
    }

    public boolean isChatEnabled(){
        ensureFeaturesIsFilled();
        return apps.isChatEnabled();
    }

    public boolean isTimeTrackingEnabled(long organizationId){
        ensureFeaturesIsFilled();
        // Time tracking needs both the app-level flag and the per-organization feature flag; &&
        // skips the organization lookup when the app flag is false.
        return apps.isTimeTrackingEnabled() && features.isTimeTrackingEnabled(organizationId);
    }

}
