/*
 * Drives the settings screen of a logged-in user through Robolectric against the test server that
 * ServerRun starts before each test. setUp adds a public project to the server's store, logs in as
 * user 1, opens settings from the dashboard menu and keeps that activity. Each test then clicks
 * through a part of the screen and checks two things: what the app starts or shows on the device,
 * and what changed in the server's store. deviceHandles gives the package manager an activity that
 * answers an implicit intent, so the app's chooser or view intents resolve. The avatar test also
 * swaps in ShadowImagesMedia so that the picture the app reads is the file that the test wrote.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivarix.presentation.projects.JoinProjectActivity;
import com.mivarix.presentation.settings.SettingsActivity;
import com.mivarix.presentation.settings.SettingsDetailActivity;
import com.mivarix.presentation.settings.push.PushSettingsActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.tour.TourActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** The settings screen reached from the dashboard's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerRun {

    private Activity settings;

    @Before
    public void setUp() throws Exception {
        // A public workspace of Alice's organization that she is not in.
        server.store().insert("projects", JsonParser.parseString("{\"name\": \"Brand book\", \"organization_id\": 20,"
                + " \"public\": true, \"archived\": false, \"deleted\": false, \"user_id\": 2}").getAsJsonObject());
        // Logs in with the seeded credentials and follows the activity that the login starts,
        // which is the dashboard.
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        // The menu click only queues an intent; follow builds the started activity, and the
        // assertion checks that it is the settings screen.
        settings = AppRun.follow(dashboard);
        assertEquals(SettingsActivity.class, settings.getClass());
    }

    /** MediaStore's picture reader as on a device; Robolectric's answers a blank 100x100 bitmap whatever the URI holds. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowImagesMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The reflector's @Direct call runs the real framework method instead of the shadow,
            // so the bitmap is decoded from what the URI actually holds.
            return reflector(Media.class).getBitmap(resolver, uri);
        }
    }

    @ForType(MediaStore.Images.Media.class)
    interface Media {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException;
    }

    /** The new name goes to the server and shows on the screen; a new camera picture becomes the server's avatar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowImagesMedia.class)
    public void editedNameAndAvatarAreSaved() throws Exception {
        TextView fullName = settings.findViewById(R.id.userFullName);
        // The name field fills only after the user's profile arrives, so the test waits for it
        // before editing the name.
        AppRun.waitUntil(() -> fullName.getText().length() > 0);
        settings.findViewById(R.id.userFullNameLayout).performClick();
        // The click on the name row opens a dialog with first-name and last-name fields, which are
        // the text and text2 views.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("Alicia");
        ((EditText) dialog.findViewById(R.id.text2)).setText("Moreau-Blanc");
        // Confirming the dialog sends the change; the screen and the store are checked separately
        // below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The screen shows first and last name joined by one space: "Alicia" plus "Moreau-Blanc"
        // gives "Alicia Moreau-Blanc".
        AppRun.waitUntil(() -> fullName.getText().toString().equals("Alicia Moreau-Blanc"));
        JsonObject alice = server.store().get("users", 1);
        // The save runs in a background service, so this waits on the running services until the
        // store holds the new last name, then checks the first name.
        AppRun.waitRunningServices(() -> alice.get("last_name").getAsString().equals("Moreau-Blanc"));
        assertEquals("Alicia", alice.get("first_name").getAsString());

        // Granting all three media permissions means the avatar click asks for none and goes
        // straight to the chooser, unlike the next test.
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // Without an activity that handles ACTION_IMAGE_CAPTURE, the capture intent would resolve
        // to nothing on this device.
        deviceHandles(new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        settings.findViewById(R.id.avatar).performClick();
        // The camera app writes the picture where the app asks for it, then answers.
        Intent chooser = Screens.started(settings);
        // The chooser carries the capture intent in EXTRA_INTENT, and that intent's EXTRA_OUTPUT
        // is the URI where the app wants the picture.
        Uri output = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is 40x30 and solid blue, so any pixel of the saved avatar should stay blue
        // after scaling and JPEG compression.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // The file goes into the app's external Pictures directory under the URI's last path
        // segment, where the test expects the app to read the capture back.
        try (FileOutputStream out = new FileOutputStream(
                new File(settings.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera returns RESULT_OK with no data intent; the picture reaches the app only
        // through the file written above.
        shadowOf(settings).receiveResult(chooser, Activity.RESULT_OK, null);

        // The store's avatar flag turns true once the upload has reached the server.
        AppRun.waitRunningServices(() -> alice.has("avatar") && alice.get("avatar").getAsBoolean());
        // Downloads the stored avatar over HTTP, so the check covers what the server actually
        // serves.
        try (InputStream in = new URL(server.url() + "/users/1/avatar").openStream()) {
            Bitmap avatar = BitmapFactory.decodeStream(in);
            // The 40-pixel-wide capture comes back 250 pixels wide, so the app scales it before
            // upload. Column 125 is the middle of that width. The loose bounds (blue over 200, red
            // under 50) allow for JPEG color drift.
            assertEquals(250, avatar.getWidth());
            assertTrue(Color.blue(avatar.getPixel(125, 90)) > 200 && Color.red(avatar.getPixel(125, 90)) < 50);
        }
    }

    /** A user who lets the app see selected photos only can still take a new avatar. */
    @Test
    public void selectedPhotosAccessStillTakesAnAvatar() {
        TextView fullName = settings.findViewById(R.id.userFullName);
        AppRun.waitUntil(() -> fullName.getText().length() > 0);
        // Only the user-selected permission is granted, so the avatar click first requests fuller
        // media access.
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        deviceHandles(new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        settings.findViewById(R.id.avatar).performClick();

        // The system asks for full access to pictures and videos; the user keeps the selected photos.
        Activity request = AppRun.follow(settings);
        // The activity that requested permission records the request; its requested permissions
        // and request code are needed to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        // Marking a rationale for each permission makes the denial look like a user choice rather
        // than a permanent block.
        for (String permission : asked.requestedPermissions) {
            shadowOf(request.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        // Sized to the requested permissions so every one of them is denied: with three requested,
        // this gives three PERMISSION_DENIED entries.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);

        // Even after the denial, the app still starts the chooser around the camera intent, which
        // is what the test asserts.
        Intent chooser = Screens.started(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** Logging out forgets the session, the host and the device account and starts over at the tour. */
    @Test
    public void logoutClearsTheDeviceAndStartsOver() {
        // Log out asks for confirmation; the positive button on the next line confirms it.
        settings.findViewById(R.id.logOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The restart is started through the application rather than the settings activity, and
        // only after background work ends, so the wait polls the application's queue.
        AppRun.waitRunningServices(() -> shadowOf(settings.getApplication()).peekNextStartedActivity() != null);
        Intent restart = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), restart.getComponent().getClassName());
        // The restart asks StartupActivity not to sign in again from Smart Lock; without this flag
        // the saved credential could log the user straight back in.
        assertTrue(restart.getBooleanExtra(StartupActivity.EXTRA_DISABLE_SMART_LOCK, false));
        // Running the startup screen with that intent leads to the tour, which shows the session
        // really ended.
        assertEquals(TourActivity.class, AppRun.follow(Robolectric.buildActivity(StartupActivity.class, restart).setup().get()).getClass());
        // The device account, the session token and the host URL must all be gone, each checked in
        // its own store.
        assertEquals(0, AccountManager.get(settings).getAccountsByType("com.mivarix").length);
        assertFalse(settings.getSharedPreferences("preferences_session", Context.MODE_PRIVATE).contains("access_token"));
        assertFalse(settings.getSharedPreferences("preferences_host", Context.MODE_PRIVATE).contains("host_url"));
    }

    /** Contact mails the support address with the user's details; help and rating open their pages. */
    @Test
    public void supportHelpAndRatingOpenTheirApps() throws Exception {
        TextView fullName = settings.findViewById(R.id.userFullName);
        AppRun.waitUntil(() -> fullName.getText().length() > 0);
        // Mail apps are matched by ACTION_SEND with the message/rfc822 type; browsers by
        // ACTION_VIEW on https. Both must resolve or the clicks start nothing.
        deviceHandles(new IntentFilter(Intent.ACTION_SEND, "message/rfc822"));
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        deviceHandles(browser);

        settings.findViewById(R.id.contact_us).performClick();
        // The contact intent is wrapped in a chooser, so the mail intent is read from
        // EXTRA_INTENT. Its text must hold the user's name after "Username: ".
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.email_contact_help), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Username: Alice Moreau"));
        settings.findViewById(R.id.help_center).performClick();
        // Help and rating start their view intents directly, so each is checked by its data
        // string.
        assertEquals(settings.getString(R.string.url_help), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.rate_app).performClick();
        assertEquals("market://details?id=com.mivarix", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    /**
     * Adds one activity that handles filter's intents; a test may call this more than once, and
     * each call adds another filter to the same component.
     */
    private void deviceHandles(IntentFilter filter) {
        ComponentName app = new ComponentName("com.example.app", "com.example.app.Main");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(app);
        // startActivity resolves implicit intents only to activities whose filters include
        // CATEGORY_DEFAULT, so every filter gets it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** The public workspaces of my organizations that I'm not in are listed; joining one adds me on the server. */
    @Test
    public void joiningAPublicWorkspaceFromSettings() {
        settings.findViewById(R.id.join).performClick();
        Activity join = AppRun.follow(settings);
        assertEquals(JoinProjectActivity.class, join.getClass());
        // The project list is read from the join screen's content layout, both for its texts and
        // for taps.
        View list = join.findViewById(R.id.content_layout);
        Screens.waitForText(list, "Brand book");
        // "Mobile app" must not appear, so the list holds only some of the public projects.
        assertFalse(Screens.texts(list).contains("Mobile app"));

        // Tapping the entry opens a confirmation dialog; the join happens only after its positive
        // button is clicked.
        Screens.tap(list, "Brand book");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The id is read back from the store because the row inserted in setUp got its id there.
        long id = server.store().first("projects", p -> "Brand book".equals(p.get("name").getAsString())).get("id").getAsLong();
        // Joining shows up on the server as a people row linking that project to user 1.
        Screens.untilServer(() -> server.store().first("people", p -> p.get("project_id").getAsLong() == id
                && p.get("user_id").getAsLong() == 1) != null);
    }

    /** The about page with its version, the hidden team panel, and the open-source notice. */
    @Test
    public void aboutShowsTheVersionAndOpensTheOpenSourceNotice() {
        settings.findViewById(R.id.about).performClick();
        Activity about = AppRun.follow(settings);
        assertEquals(SettingsDetailActivity.class, about.getClass());
        TextView version = about.findViewById(R.id.applicationVersion);
        // The version text joins the version name and, in parentheses, the build number.
        assertEquals("Version 8.38.0 (281)", version.getText().toString());
        // Five taps on the version reveal the team panel and hide the normal content.
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        assertEquals(View.VISIBLE, about.findViewById(R.id.mivarixTeam).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.content).getVisibility());

        about.findViewById(R.id.about_opensource).performClick();
        Activity openSource = AppRun.follow(about);
        WebView notice = openSource.findViewById(R.id.webview);
        // The notice is loaded into the WebView as HTML data, so the check reads the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("<h3>Open source</h3>"));
    }

    /** Notification settings are kept on leaving the screen: chat pushes on the server, sound on the device. */
    @Test
    public void pushSettingsAreSavedOnLeaving() {
        settings.findViewById(R.id.pushSettings).performClick();
        // The push settings screen is opened through an intent once some loading has finished, so
        // the test waits for the intent before building the activity itself.
        AppRun.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent open = shadowOf(settings).getNextStartedActivity();
        ActivityController<PushSettingsActivity> screen = Robolectric.buildActivity(PushSettingsActivity.class, open).setup();
        SwitchCompat chat = screen.get().findViewById(R.id.sw_notify_chat_notifications);
        SwitchCompat sound = screen.get().findViewById(R.id.sw_notify_sound);
        // Both switches stay disabled until the current settings load, and clicks before then
        // would not count.
        AppRun.waitUntil(() -> chat.isEnabled() && sound.isEnabled());
        // no push token on this device: the device's own settings can't be changed
        assertFalse(((SwitchCompat) screen.get().findViewById(R.id.sw_notify_on_task_assigned)).isEnabled());
        // The starting states are recorded so the checks compare against flipped values, whatever
        // the defaults are.
        boolean chatBefore = chat.isChecked();
        boolean soundBefore = sound.isChecked();
        chat.performClick();
        sound.performClick();
        // Saving happens as the screen is torn down, so the test runs the activity through pause,
        // stop and destroy.
        screen.pause().stop().destroy();

        JsonObject alice = server.store().get("users", 1);
        // The chat choice is stored on the server; the wait passes once the stored flag differs
        // from the switch's starting state.
        AppRun.waitRunningServices(() -> alice.has("wants_chat_push_notifications")
                && alice.get("wants_chat_push_notifications").getAsBoolean() != chatBefore);
        // A fresh screen built from the same intent reads the sound choice back from the device,
        // which must now be the opposite of its starting state.
        SwitchCompat soundAgain = Robolectric.buildActivity(PushSettingsActivity.class, open).setup().get().findViewById(R.id.sw_notify_sound);
        AppRun.waitUntil(soundAgain::isEnabled);
        assertEquals(!soundBefore, soundAgain.isChecked());
    }
}
