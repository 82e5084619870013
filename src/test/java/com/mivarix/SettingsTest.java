package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.mivarix.presentation.settings.SettingsActivity;
import com.mivarix.presentation.settings.SettingsDetailActivity;
import com.mivarix.presentation.settings.push.PushSettingsActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.tour.TourActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A17–A21: the settings screen reached from the dashboard's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StubServer server;
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        settings = AppRun.follow(dashboard);
        assertEquals(SettingsActivity.class, settings.getClass());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A17: the new name goes to the server and shows on the screen. */
    @Test
    public void editedNameIsSavedAndShown() {
        TextView fullName = settings.findViewById(R.id.userFullName);
        AppRun.waitUntil(() -> fullName.getText().length() > 0);
        settings.findViewById(R.id.userFullNameLayout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("Alicia");
        ((EditText) dialog.findViewById(R.id.text2)).setText("Moreau-Blanc");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AppRun.waitUntil(() -> fullName.getText().toString().equals("Alicia Moreau-Blanc"));
        JsonObject alice = server.store().get("users", 1);
        AppRun.waitRunningServices(() -> alice.get("last_name").getAsString().equals("Moreau-Blanc"));
        assertEquals("Alicia", alice.get("first_name").getAsString());
    }

    /** A18: logging out forgets the session, the host and the device account and starts over at the tour. */
    @Test
    public void logoutClearsTheDeviceAndStartsOver() {
        settings.findViewById(R.id.logOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AppRun.waitRunningServices(() -> shadowOf(settings.getApplication()).peekNextStartedActivity() != null);
        Intent restart = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra(StartupActivity.EXTRA_DISABLE_SMART_LOCK, false));
        assertEquals(TourActivity.class, AppRun.follow(Robolectric.buildActivity(StartupActivity.class, restart).setup().get()).getClass());
        assertEquals(0, AccountManager.get(settings).getAccountsByType("com.mivarix").length);
        assertFalse(settings.getSharedPreferences("preferences_session", Context.MODE_PRIVATE).contains("access_token"));
        assertFalse(settings.getSharedPreferences("preferences_host", Context.MODE_PRIVATE).contains("host_url"));
    }

    /** A20: the about page with its version, the hidden team panel, and the open-source notice. */
    @Test
    public void aboutShowsTheVersionAndOpensTheOpenSourceNotice() {
        settings.findViewById(R.id.about).performClick();
        Activity about = AppRun.follow(settings);
        assertEquals(SettingsDetailActivity.class, about.getClass());
        TextView version = about.findViewById(R.id.applicationVersion);
        assertEquals("Version 8.38.0 (281)", version.getText().toString());
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        assertEquals(View.VISIBLE, about.findViewById(R.id.mivarixTeam).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.content).getVisibility());

        about.findViewById(R.id.about_opensource).performClick();
        Activity openSource = AppRun.follow(about);
        WebView notice = openSource.findViewById(R.id.webview);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("<h3>Open source</h3>"));
    }

    /** A21: notification settings are kept on leaving the screen: chat pushes on the server, sound on the device. */
    @Test
    public void pushSettingsAreSavedOnLeaving() {
        settings.findViewById(R.id.pushSettings).performClick();
        AppRun.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent open = shadowOf(settings).getNextStartedActivity();
        ActivityController<PushSettingsActivity> screen = Robolectric.buildActivity(PushSettingsActivity.class, open).setup();
        SwitchCompat chat = screen.get().findViewById(R.id.sw_notify_chat_notifications);
        SwitchCompat sound = screen.get().findViewById(R.id.sw_notify_sound);
        AppRun.waitUntil(() -> chat.isEnabled() && sound.isEnabled());
        // no push token on this device: the device's own settings can't be changed
        assertFalse(((SwitchCompat) screen.get().findViewById(R.id.sw_notify_on_task_assigned)).isEnabled());
        boolean chatBefore = chat.isChecked();
        boolean soundBefore = sound.isChecked();
        chat.performClick();
        sound.performClick();
        screen.pause().stop().destroy();

        JsonObject alice = server.store().get("users", 1);
        AppRun.waitRunningServices(() -> alice.has("wants_chat_push_notifications")
                && alice.get("wants_chat_push_notifications").getAsBoolean() != chatBefore);
        SwitchCompat soundAgain = Robolectric.buildActivity(PushSettingsActivity.class, open).setup().get().findViewById(R.id.sw_notify_sound);
        AppRun.waitUntil(soundAgain::isEnabled);
        assertEquals(!soundBefore, soundAgain.isChecked());
    }
}
