/*
 * Logs in against ServerRun's test server and checks where each login ends. The outcomes are the
 * data-load screen followed by the dashboard, a restarted load, or the data-load screen reached
 * after a certificate warning. In these tests AppRun.logIn returns the screen the login leads to.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.start.LoginStagingActivity;
import com.mivarix.presentation.startup.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logging in and where a login leads. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerRun {

    /** Custom-host login, initial data load, dashboard; the user is stored on the device. */
    @Test
    public void customHostLoginLoadsDataAndReachesTheDashboard() {
        Activity update = AppRun.logIn(server, "alice@example.com", "alice-secret");
        assertEquals(UpdateActivity.class, update.getClass());
        Activity dashboard = AppRun.follow(update);
        assertEquals(DashboardActivity.class, dashboard.getClass());

        // Exactly one account of the app's type is left on the device, and it is named by the
        // login's email.
        Account[] accounts = AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.mivarix");
        assertEquals(1, accounts.length);
        assertEquals("alice@example.com", accounts[0].name);
    }

    /** When the workspace people fail to load, the data load starts again instead of going on to the dashboard. */
    @Test
    public void failedPeopleLoadStartsTheDataLoadAgain() {
        // The failure is set before login, so the people request fails during the very load under
        // test.
        server.failing.put("people", 500);
        Activity update = AppRun.logIn(server, "alice@example.com", "alice-secret");
        assertEquals(UpdateActivity.class, update.getClass());
        // With the failure in place, the update screen leads to another update screen instead of
        // the dashboard.
        assertEquals(UpdateActivity.class, AppRun.follow(update).getClass());
    }

    /** A host with a self-signed certificate is used once the user accepts the warning. */
    @Test
    public void selfSignedHostIsUsedAfterTheWarning() throws Exception {
        AppRun.startFirebase();
        // Listens with TLS under the build's host name. Port 0 lets the system choose a port, and
        // the chosen port is returned for use in the host field.
        int port = server.listenTls(0, BuildConfig.TYPE_HOST);
        // The staging login screen has a host field, so the address can name the TLS server
        // together with its port.
        Activity login = Robolectric.buildActivity(LoginStagingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.host)).setText("https://" + BuildConfig.TYPE_HOST + ":" + port);
        ((EditText) login.findViewById(R.id.email)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("alice-secret");
        login.findViewById(R.id.login).performClick();

        // The certificate warning appears only after the connection attempt, so the test waits for
        // a dialog before reading it.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting with the positive button lets the login go on to the data load.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(UpdateActivity.class, AppRun.follow(login).getClass());
    }
}
