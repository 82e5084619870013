/*
 * Application entry point that builds the dependency graphs, injects its own fields and then
 * starts startup work in onCreate. The constructor publishes the process-wide instance, so static
 * getters such as getContext and getCrashTrackManager can run once the object exists, while
 * injected members stay null until initializeInjection has run. onCreate sets up font inflation,
 * hands control to ApplicationPresenter, which calls back into initializeTrackersAndReceivers, and
 * finally reports the current user to analytics. Trackers and the connectivity receiver are set up
 * at most once, behind an atomic flag.
 */
package com.mivarix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.multidex.MultiDexApplication;

import com.mivarix.chat.model.command.sync.DaggerRuntimeHexagonalComponent;
import com.mivarix.chat.model.command.sync.HexagonalComponent;
import com.mivarix.chat.model.command.sync.RuntimeHexagonalModule;
import com.mivarix.data.di.RepositoriesModule;
import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.usecases.di.CachedUseCasesModule;
import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.instrumentation.analytics.AnalyticsUserIdentity;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.crashtracker.CrashTrackManager;
import com.mivarix.instrumentation.crashtracker.CrashTrackerFirebase;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.DaggerRuntimeApplicationComponent;
import com.mivarix.internal.di.RuntimeApplicationComponent;
import com.mivarix.internal.di.RuntimeApplicationModule;
import com.mivarix.synchro.uploads.UploadsService;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class Application extends MultiDexApplication {

    /**
     * Set in the constructor, before onCreate, so it is non-null for any code that runs after the
     * platform creates the application object.
     */
    private static Application instance;

    private RuntimeApplicationComponent applicationComponent;
    private HexagonalComponent hexagonalComponent;
    @Inject CrashTrackManager crashTrackManager;
    @Inject TrackingManager trackingManager;
    @Inject HostConfigurationLocalRepository hostConfiguration;
    @Inject TokenInterceptor tokenInterceptor;
    @Inject ApplicationPresenter presenter;
    @Inject GetMeUseCase getMeUseCase;
    public AtomicBoolean wasPerformedALogout = new AtomicBoolean(false);
    /**
     * Kept as fields, and not only passed to the component builder, so invalidateCaches can reach
     * the same module objects the component uses.
     */
    protected RepositoriesModule repositoriesModule;
    protected CachedUseCasesModule cachedUseCasesModule;
    /**
     * Starts false; the first initializeTrackersAndReceivers call flips it to true and it is never
     * reset.
     */
    private AtomicBoolean areTrackersAndReceiversInitialized = new AtomicBoolean(false);

    public Application() {
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: the presenter and getMeUseCase used below are null until injection
        // fills them.
        initializeInjection();
        ViewPump.init(ViewPump.builder()
                .addInterceptor(
                        new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());
        // The presenter calls initializeTrackersAndReceivers on this object before any of its own
        // work.
        presenter.initialize(this);
        identifyUser();
    }

    private void identifyUser() {
        getMeUseCase.execute(new GetMeUseCase.Callback() {
            @Override
            public void onMeLoaded(Me me) {
                // Only the five profile fields from Me are passed; the other six identity
                // arguments are null.
                trackingManager.identifyUser(new AnalyticsUserIdentity(
                        me.getServerId(),
                        me.getFirstName(),
                        me.getLastName(),
                        me.getUsername(),
                        me.getEmail(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null));
            }

            @Override
            public void onError(ErrorBundle errorBundle) {
            }
        });
    }

    protected void initializeInjection() {
        repositoriesModule = new RepositoriesModule();
        cachedUseCasesModule = new CachedUseCasesModule();
        applicationComponent = DaggerRuntimeApplicationComponent.builder()
                .runtimeApplicationModule(new RuntimeApplicationModule(this))
                .repositoriesModule(repositoriesModule)
                .cachedUseCasesModule(cachedUseCasesModule)
                .build();
        // Fills every @Inject field of this class through the component; the hexagonal component
        // built next is independent of this component and of these modules.
        applicationComponent.inject(this);
        hexagonalComponent = DaggerRuntimeHexagonalComponent.builder()
                .runtimeHexagonalModule(new RuntimeHexagonalModule(this))
                .build();
    }


    public void initializeTrackersAndReceivers() {
        // compareAndSet changes false to true in one atomic step, so only the first caller runs
        // the body, even when calls come from several threads; every later call returns without
        // effect.
        if (areTrackersAndReceiversInitialized.compareAndSet(false, true)) {
            initializeTrackers();
            registerConnectivityReceiver();
        }
    }

    private void initializeTrackers() {
        trackingManager.iniTracker();
        crashTrackManager.add(new CrashTrackerFirebase(this));
    }

    private void registerConnectivityReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            // Starts a synchronization only when the connection comes back after being lost
            boolean wasConnected = false;

            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast that lacks the extra defaults to false and is treated as connected.
                boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

                boolean isConnected = !noConnectivity;

                // For the events connected, connected, lost, connected, the sync runs on the first
                // and fourth only; because wasConnected starts false, the first connected event
                // after registration also counts as a return.
                if (!noConnectivity && !wasConnected) {
                    UploadsService.INSTANCE.createSynchronizeJob().runWhenSafe();
                }

                wasConnected = isConnected;
            }
        };
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Deprecated
    public static TrackingManager getTrackingManager() {
        return getInstance().trackingManager;
    }

    public static CrashTrackManager getCrashTrackManager() {
        return getInstance().crashTrackManager;
    }

    /**
     * Requires initializeInjection to have run; before that both module fields are null and this
     * throws a NullPointerException.
     */
    public void invalidateCaches() {
        repositoriesModule.invalidate();
        cachedUseCasesModule.invalidate();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public HexagonalComponent getHexagonalComponent() {
        return hexagonalComponent;
    }

    public static Context getContext() {
        // Goes through the static instance, so code that holds no Context can still get the
        // application context.
        return getInstance().getApplicationContext();
    }

    /**
     * Returns null until onCreate has run initializeInjection; the same holds for
     * getTokenInterceptor.
     */
    public HostConfigurationLocalRepository getHostConfiguration() {
        return hostConfiguration;
    }

    public TokenInterceptor getTokenInterceptor() {
        return tokenInterceptor;
    }
}
