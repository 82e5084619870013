/*
 * Supplies the app-wide bindings for RuntimeApplicationComponent. It holds the Context given to
 * its constructor and either returns it or derives objects from it. It exposes executors obtained
 * through static getInstance() calls, and it builds the hints, tracking, upload and feature-switch
 * objects once per component through @Singleton. It pulls four other modules into the same graph.
 * Because it has constructor state, an instance must be created with a Context and handed to the
 * component builder.
 */
package com.mivarix.internal.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.mivarix.FeatureSwitches;
import com.mivarix.data.di.RepositoriesModule;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule;
import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.domain.JobExecutor;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.UIThread;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.FutureRequestsResolver;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.apps.GetAppsUseCase;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.features.GetFeaturesUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.eventTracker.EventTrackerFirebase;
import com.mivarix.navigation.NavigationModule;
import com.mivarix.synchro.uploads.UploadsSynchronizer;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {UseCasesModule.class, RepositoriesModule.class, NavigationModule.class, ApiModule.class})
public class RuntimeApplicationModule implements ApplicationModule {
    // This field is what provideContext returns and what provideAccountManager uses.
    // provideHintsLocalDataSource instead receives the graph's Context binding, which resolves to
    // this same object.
    private final Context context;
    public RuntimeApplicationModule(Context context) {
        this.context = context;
    }

    // The binding is unscoped, but it returns the same field every time, so every injection sees
    // one Context.
    @Override
    @Provides
    public Context provideContext() {
        return context;
    }

    @Override
    @Provides @Singleton
    public UploadsSynchronizer provideUploadSyncronizer() {
        // @Singleton makes the component keep this first UploadsSynchronizer, so later requests do
        // not construct a new one.
        return new UploadsSynchronizer();
    }

    @Override
    @Provides @Singleton
    public ThreadExecutor provideThreadExecutor() {
        // @Singleton caches the first result inside the component, so getInstance() is not
        // consulted again for this binding.
        return JobExecutor.getInstance();
    }

    @Override
    @Provides @Singleton
    public PriorityJobExecutor providePriorityThreadExecutor() {
        return PriorityJobExecutor.getInstance();
    }

    @Override
    @Provides @Singleton
    public PostExecutionThread providePostExecutionThread() {
        return UIThread.getInstance();
    }

    @Override
    @Provides @Singleton
    public HintsLocalDataSource provideHintsLocalDataSource(Context context) {
        return new HintsLocalDataSource(context);
    }

    @Override
    @Provides @Singleton
    public TrackingManager provideTrackingManager(EventTrackerFirebase eventTrackerFirebase) {
        return new TrackingManager(eventTrackerFirebase);
    }

    // Unscoped, so each request calls AccountManager.get(context) again with the stored Context.
    @Override
    @Provides
    public AccountManager provideAccountManager() {
        return AccountManager.get(context);
    }

    @Override
    @Provides @Singleton
    public FeatureSwitches providesFeatureSwitches(GetAppsUseCase getAppsUseCase, GetFeaturesUseCase getFeaturesUseCase) {
        return new FeatureSwitches(getAppsUseCase, getFeaturesUseCase);
    }

    // Binds the ConcurrentRequestsResolver interface to FutureRequestsResolver. The graph must be
    // able to build FutureRequestsResolver, and the same object is returned as is. The binding has
    // no scope and is not part of ApplicationModule, hence no @Override.
    @Provides
    ConcurrentRequestsResolver providesRequestResolver(FutureRequestsResolver resolver) {
        return resolver;
    }
}
