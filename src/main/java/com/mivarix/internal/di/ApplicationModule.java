/*
 * Lists the application-level bindings that RuntimeApplicationModule must implement and annotate
 * for the DI graph. Methods with parameters (hints, tracking, feature switches) receive those
 * arguments from the graph, not from callers, so each parameter type needs its own binding.
 */
package com.mivarix.internal.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.mivarix.FeatureSwitches;
import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.apps.GetAppsUseCase;
import com.mivarix.domain.usecases.features.GetFeaturesUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.eventTracker.EventTrackerFirebase;
import com.mivarix.synchro.uploads.UploadsSynchronizer;

public interface ApplicationModule {

    Context provideContext();

    ThreadExecutor provideThreadExecutor();

    PriorityJobExecutor providePriorityThreadExecutor();

    PostExecutionThread providePostExecutionThread();

    /**
     * The Context argument comes from the graph's Context binding, which is the one provideContext
     * returns.
     */
    HintsLocalDataSource provideHintsLocalDataSource(Context context);

    /**
     * EventTrackerFirebase is not provided by any method here, so the graph must obtain it
     * elsewhere.
     */
    TrackingManager provideTrackingManager(EventTrackerFirebase eventTrackerFirebase);

    AccountManager provideAccountManager();

    UploadsSynchronizer provideUploadSyncronizer();

    /**
     * Both use cases are resolved from the graph before FeatureSwitches is constructed.
     */
    FeatureSwitches providesFeatureSwitches(GetAppsUseCase getAppsUseCase, GetFeaturesUseCase getFeaturesUseCase);
}
