/*
 * Starts the app from its launcher intent with Robolectric and checks what Smart Lock does at
 * startup. Each test starts its own StubServer and sets ShadowGoogleApiClientBuilder's static
 * fields before the app builds its Play services client. One test supplies a saved credential, the
 * other asks for the picker.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.UpdateActivity;
import com.mivarix.presentation.tour.TourActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A start with a password saved in Smart Lock signs the user in on its own. */
@RunWith(RobolectricTestRunner.class)
public class SmartLockTest {

    private StubServer server;

    @After
    public void tearDown() {
        // Undoes the server set-up made during the test, then stops the server; this runs after
        // each test, including a failed one.
        AppRun.untrustServer();
        AppRun.stop(server);
    }

    @Test
    public void savedCredentialSignsInAtStart() throws Exception {
        server = AppRun.startServer();
        // serveFixedHosts lets the app reach this server at its fixed hosts, so the saved
        // credential can log in against it.
        AppRun.serveFixedHosts(server);
        ShadowGoogleApiClientBuilder.savedCredential = new Credential.Builder("bob@example.com").setPassword("bob-secret").build();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity startup = Robolectric.buildActivity(StartupActivity.class, launcher).setup().get();

        // The credential login lands on UpdateActivity and adds the account and session token.
        assertEquals(UpdateActivity.class, AppRun.follow(startup).getClass());
        assertEquals("bob@example.com", AccountManager.get(startup).getAccountsByType("com.mivarix")[0].name);
        assertTrue(startup.getSharedPreferences("preferences_session", Context.MODE_PRIVATE).contains("access_token"));
    }

    /** The credential picker closed without a pick goes on past the start, to the tour. */
    @Test
    public void closedCredentialPickerGoesOnToTheTour() throws Exception {
        server = AppRun.startServer();
        // Clearing the credential matters because a saved credential would take priority over the
        // picker flag.
        ShadowGoogleApiClientBuilder.savedCredential = null;
        ShadowGoogleApiClientBuilder.credentialPicker = true;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity startup = Robolectric.buildActivity(StartupActivity.class, launcher).setup().get();

        // With the picker flag set, the startup screen starts the activity from the credential
        // result's PendingIntent; the test waits for that start.
        AppRun.waitUntil(() -> shadowOf(startup).getNextStartedActivity() != null);
        // Request code 1002 is passed back with RESULT_CANCELED, which is how a picker closed
        // without a pick answers.
        shadowOf(startup).callOnActivityResult(1002, Activity.RESULT_CANCELED, null);
        assertEquals(TourActivity.class, AppRun.follow(startup).getClass());
    }
}
