/*
 * Exercises the dashboard the app reaches after login, with each test starting from a fresh login
 * against the test server. The tests drive the real activities, then check titles, pager
 * positions, started intents, dialogs and permission requests. The push test goes through the
 * messaging service and the notification it posts. The update and walkthrough tests rebuild
 * DashboardActivity to check that a choice made once is remembered on the next launch.
 */
package com.mivarix.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.instrumentation.push.FirebaseMessagingService;
import com.mivarix.presentation.notifications.NotificationsListFragment;
import com.mivarix.presentation.projects.ProjectListFragment;
import com.mivarix.presentation.projects.task.MyTasksFragment;
import com.mivarix.presentation.search.SearchActivity;
import com.mivarix.presentation.tasks.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard after login, its sections, a task push, the update prompt, hints. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends ServerRun {

    /**
     * Login starts the dashboard as a new activity, so the activity it started is returned.
     */
    private Activity logIn() {
        return AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
    }

    /**
     * Reads the toolbar's own title TextView, whose text changes as the sections switch.
     */
    private static String title(Activity dashboard) {
        return ((TextView) dashboard.findViewById(R.id.toolbar).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void bottomBarSwitchesSectionsAndMenuOpensSearch() {
        Activity dashboard = logIn();
        DashboardViewPager pager = dashboard.findViewById(R.id.pager);
        // The first section after login is the user's tasks; waiting for a known task confirms
        // that its list has loaded.
        assertEquals("My tasks", title(dashboard));
        Screens.waitForText(Screens.fragment(dashboard, MyTasksFragment.class).getView(), "Set up the staging server");

        dashboard.findViewById(R.id.action_projects).performClick();
        assertEquals("Workspaces", title(dashboard));
        // Each bottom-bar action must move the pager to its fixed position as well as change the
        // title.
        assertEquals(DashboardFragment.POSITION_WORKSPACE_FRAGMENT, pager.getCurrentItem());
        Screens.waitForText(Screens.fragment(dashboard, ProjectListFragment.class).getView(), "Mobile app");

        dashboard.findViewById(R.id.action_notifications).performClick();
        assertEquals("Notifications", title(dashboard));
        assertEquals(DashboardFragment.POSITION_NOTIFICATIONS_LIST_FRAGMENT, pager.getCurrentItem());
        assertNotNull(Screens.fragment(dashboard, NotificationsListFragment.class).getView());

        // Search is reached from the options menu and opens as its own activity, not as a pager
        // page.
        shadowOf(dashboard).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class, AppRun.follow(dashboard).getClass());
    }

    @Test
    public void tappingATaskPushOpensTheTaskFetchedFromTheServer() {
        logIn();
        // Task 70 is not Alice's, so the initial load did not store it.
        Bundle payload = new Bundle();
        payload.putString("message", "Draft the home page copy was updated");
        payload.putString("target_type", "task");
        payload.putString("target_id", "70");
        // Delivers the push as the service would receive it, with the target given by type and id
        // strings in the data bundle.
        Robolectric.buildService(FirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(payload));
        // Takes the intent saved in the first posted notification's content PendingIntent, which
        // is what a tap would send.
        Intent tap = shadowOf(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().get(0).contentIntent).getSavedIntent();

        // Launching the dashboard with that intent must forward to the task, so the next started
        // activity is the task detail.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();
        Activity task = AppRun.follow(dashboard);

        assertEquals(TaskDetailActivity.class, task.getClass());
        // The title can appear only once the task has been fetched, because it was not stored
        // locally.
        Screens.waitForText(task.getWindow().getDecorView(), "Draft the home page copy");
    }

    @Test
    public void serverVersionsPromptAnUpdateOnceOrForceIt() {
        // The version settings are edited in the server's config before login, so the dashboard
        // reads them when it starts.
        JsonObject versions = server.store().settings.getAsJsonObject("config").getAsJsonObject("android");
        // A latest version of 100000 is expected to exceed the installed version, so an optional
        // update is offered.
        versions.addProperty("latest_version", 100000);
        Activity dashboard = logIn();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog suggestion = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version is available.",
                ((TextView) suggestion.findViewById(android.R.id.message)).getText().toString());
        suggestion.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting the suggestion starts a view intent to the app's store page, addressed by
        // package id.
        Intent market = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.mivarix", market.getDataString());

        // The same server versions are not suggested again.
        ShadowDialog.reset();
        // A second launch with the same versions must not prompt; no dialog after 1500 ms shows
        // that the earlier answer was remembered.
        Robolectric.buildActivity(DashboardActivity.class).setup();
        Screens.pause(1500);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Raising the minimum to 100000 puts the installed version below it, which forces an
        // update even though this latest version was already suggested.
        versions.addProperty("minimum_version", 100000);
        Robolectric.buildActivity(DashboardActivity.class).setup();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog force = ShadowDialog.getLatestDialog();
        // Closing it ends the process; the test only reads it.
        force.setOnDismissListener(null);
        assertEquals("This version is no longer supported. Please update the app.",
                ((TextView) force.findViewById(android.R.id.message)).getText().toString());
        // The forced prompt cannot be cancelled, so back or an outside tap cannot get past it.
        assertFalse(shadowOf(force).isCancelable());
    }

    @Test
    public void hintsWalkTheSectionsThenNotificationPermissionIsAsked() {
        Activity dashboard = logIn();
        android.view.View decor = dashboard.getWindow().getDecorView();
        // The walkthrough has three pages, and each NEXT switches the dashboard to the section it
        // describes, as the title checks show.
        Screens.waitForText(decor, "Welcome! Your tasks are here.");
        Screens.tap(decor, "NEXT");
        Screens.waitForText(decor, "All your workspaces are listed here.");
        assertEquals("Workspaces", title(dashboard));
        Screens.tap(decor, "NEXT");
        Screens.waitForText(decor, "Notifications about your tasks and conversations show up here.");
        assertEquals("Notifications", title(dashboard));
        Screens.tap(decor, "GOT IT");

        // The notification permission is requested only after the last hint is closed with GOT IT.
        AppRun.waitUntil(() -> shadowOf(dashboard).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not answer a permission request by itself, so the grant is recorded and
        // the activity's callback is called with the saved request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        dashboard.onRequestPermissionsResult(shadowOf(dashboard).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});

        // Next time the walkthrough is not shown again.
        Activity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A fresh dashboard gets 1.5 seconds, after which the first hint must be absent while the
        // tasks section shows.
        Screens.pause(1500);
        assertFalse(Screens.texts(again).contains("Welcome! Your tasks are here."));
        assertTrue(Screens.texts(again).contains("My tasks"));
    }
}
