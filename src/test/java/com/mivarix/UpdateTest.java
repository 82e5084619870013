/*
 * Logs in, then sets the version code stored in the session preferences below the app's update
 * gate and starts the app again. Startup must route to UpdateActivity, which reloads the data and
 * moves on to the dashboard. It must then have stored the current build's version code.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.UpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The initial data load after an upgrade from a version whose local data is too old. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends ServerRun {

    /**
     * Must match the key under which the app stores the version that last loaded its data.
     */
    private static final String VERSION_KEY = "app_last_updated_version_code";

    private SharedPreferences session;

    @Before
    public void setUp() throws Exception {
        AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        // The preference file name must match the app's session preferences, or the value written
        // here would not be read.
        session = RuntimeEnvironment.getApplication().getSharedPreferences("preferences_session", Context.MODE_PRIVATE);
        // the data was last loaded by a version older than the update gate (230)
        session.edit().putInt(VERSION_KEY, 229).commit();
    }

    @Test
    public void upgradeReloadsTheDataThenOpensTheDashboard() {
        Activity update = AppRun.follow(Robolectric.buildActivity(StartupActivity.class).setup().get());
        assertEquals(UpdateActivity.class, update.getClass());
        assertEquals(DashboardActivity.class, AppRun.follow(update).getClass());
        // The default of -1 makes a missing key fail the check rather than pass.
        assertEquals(BuildConfig.VERSION_CODE, session.getInt(VERSION_KEY, -1));
    }
}
