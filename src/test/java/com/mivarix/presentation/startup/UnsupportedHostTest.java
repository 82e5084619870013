/*
 * Logs Bob in through the staging login screen with the test server's own URL as the host, then
 * launches the app as the launcher does. It checks that the start screen shows the
 * unsupported-server dialog and starts no further screen. The relaunch depends on the state that
 * the login leaves on the device, so the login must finish first.
 */
package com.mivarix.presentation.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.ServerRun;
import com.mivarix.presentation.start.LoginStagingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user logged in to a server that is not the product's own is stopped at the start. */
@RunWith(RobolectricTestRunner.class)
public class UnsupportedHostTest extends ServerRun {

    @Test
    public void privateServerStartShowsTheUnsupportedDialog() {
        Activity login = Robolectric.buildActivity(LoginStagingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.host)).setText(server.url());
        ((EditText) login.findViewById(R.id.email)).setText("bob@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("bob-secret");
        login.findViewById(R.id.login).performClick();
        // The returned screen is not needed: following the login only lets it run to its next
        // screen, so the session exists before the relaunch.
        AppRun.follow(login);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity startup = Robolectric.buildActivity(StartupActivity.class, launcher).setup().get();
        // The dialog can come after background work at start, so the test polls until the latest
        // dialog is an AlertDialog before reading its message.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(startup.getString(R.string.private_cloud_unsupported_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No started activity means the start screen stops at the dialog instead of routing on to
        // a login or dashboard screen.
        assertNull(shadowOf(startup).getNextStartedActivity());
    }
}
