/*
 * Decides whether stored session data needs the update step and records when that step is done.
 * Each call reads the session from shared preferences through a newly built
 * SessionSharedPreferences, so nothing is held here. isNecessaryToUpdate compares the session's
 * stored version code with a fixed minimum. markUpdateAsSuccessful, and skipUpdate through it,
 * saves the installed app's version code and refreshes tracking data.
 */
package com.mivarix.presentation.startup;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mivarix.Application;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;
import com.mivarix.domain.entities.Session;
import com.mivarix.instrumentation.analytics.TrackingManager;

import javax.inject.Inject;

public class UpdateManager {

    /**
     * A session whose stored version code is below this value needs the update; for example, 229
     * needs it and 230 does not.
     */
    private static final int MINIMUM_APP_VERSION_TO_UPDATE = 230;
    private static final int DEFAULT_INITIAL_VERSION_CODE = 0;

    private final Context context;

    private final TrackingManager trackingManager;

    /**
     * Builds a manager without a TrackingManager, so markUpdateAsSuccessful then only saves the
     * version code.
     */
    @Deprecated
    public static UpdateManager newInstance() {
        return new UpdateManager(Application.getContext());
    }

    @Deprecated
    private UpdateManager(Context context) {
        this(context, null);
    }

    @Inject
    UpdateManager(Context context, TrackingManager trackingManager) {
        this.context = context;
        this.trackingManager = trackingManager;
    }

    public boolean isNecessaryToUpdate() {
        Session session = getSessionLocalRepository().getSession();
        // With no stored session there is nothing to update, so the answer is false.
        if (session != null) {
            return existAnUpdateToApply(session.getAppVersionCode());
        }
        return false;
    }

    private SessionLocalRepository getSessionLocalRepository() {
        // New preference wrappers are built on every call rather than kept in a field.
        HostConfigurationSharedPreferences hostConfigurationSharedPreferences = new HostConfigurationSharedPreferences(context);
        return new SessionSharedPreferences(hostConfigurationSharedPreferences, context);
    }

    public void skipUpdate() {
        markUpdateAsSuccessful();
    }

    /*package*/ void markUpdateAsSuccessful() {
        saveCurrentAppVersionCodeAsLastUpdated();
        // The tracking manager is null when the manager was built through newInstance().
        if (trackingManager != null) {
            trackingManager.setSessionWithCurrentData();
        }
    }

    private void saveCurrentAppVersionCodeAsLastUpdated() {
        final int currentVersionCode = getAppVersionCode();
        getSessionLocalRepository().setLastUpdatedAppVersionCode(currentVersionCode);
    }

    private int getAppVersionCode() {
        try {
            // If the package lookup fails, the stack trace is printed and 0 is returned, which is
            // then saved as the last updated version.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean isInitialAppVersionCode() {
        Session session = getSessionLocalRepository().getSession();
        if (session != null) {
            // Also false when no session is stored.
            return session.hasNoValueForAppVersionCode();
        }
        return false;
    }

    private boolean existAnUpdateToApply(int currentVersionCode) {
        return currentVersionCode < MINIMUM_APP_VERSION_TO_UPDATE;
    }
}
