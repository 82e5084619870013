/*
 * Checks the app's handling of its access token against the stub server. After alice logs in and
 * opens a workspace, each test alters her token's record in the server store, taps the notes
 * command and checks either a retried request with a renewed token pair or a restart at the
 * startup screen.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.tour.TourActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session's access token: an expired one is refreshed, a revoked one ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class AccessTokenTest extends ServerRun {

    private Activity hub;
    private SharedPreferences session;
    private JsonObject token;

    @Before
    public void setUp() throws Exception {
        AppRun.startFirebase();
        // logIn goes through the login screen, follow starts the screen it leads to, and
        // openWorkspace opens the named workspace from there.
        hub = Screens.openWorkspace(AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret")),
                "Website relaunch");
        session = hub.getSharedPreferences("preferences_session", Context.MODE_PRIVATE);
        String current = session.getString("access_token", null);
        // Finds the server's record of the token the app saved in its session, so the tests can
        // change it.
        token = server.store().first("tokens", t -> current.equals(t.get("access_token").getAsString()));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        // An expiry of zero lies in the past, so the next request needs a refresh.
        token.addProperty("expires_at", 0);
        // A note to list, whose name shows only if the retried request succeeds.
        server.store().insert("notes", JsonParser.parseString(
                "{\"name\": \"Budget review\", \"project_id\": 40, \"content\": \"Q3\", \"is_private\": false}").getAsJsonObject());
        hub.findViewById(R.id.command_notes).performClick();

        Screens.waitForText(hub.findViewById(R.id.content), "Budget review");
        // The refresh grant used up the old refresh token; the app keeps the new pair.
        assertFalse(token.has("refresh_token"));
        String renewed = session.getString("access_token", null);
        assertNotEquals(token.get("access_token").getAsString(), renewed);
        // The stored refresh token must be the one issued with the new access token.
        JsonObject issued = server.store().first("tokens", t -> renewed.equals(t.get("access_token").getAsString()));
        assertEquals(issued.get("refresh_token").getAsString(), session.getString("refresh_token", null));
    }

    @Test
    public void revokedTokenLogsOutAndStartsOver() {
        token.addProperty("revoked", true);
        hub.findViewById(R.id.command_notes).performClick();

        // The restart is started on the application, not on the hub; services the app starts
        // meanwhile are run while waiting.
        AppRun.waitRunningServices(() -> shadowOf(hub.getApplication()).peekNextStartedActivity() != null);
        Intent restart = shadowOf(hub.getApplication()).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(TourActivity.class, AppRun.follow(Robolectric.buildActivity(StartupActivity.class, restart).setup().get()).getClass());
        assertFalse(session.contains("access_token"));
        // A revoked token is not refreshed.
        assertTrue(token.has("refresh_token"));
    }
}
