/*
 * Exercises push handling against a stub backend and Robolectric's notification manager.
 * Server-driven tests log bob in, post a comment as user 1 through the API, read the notification
 * row the server created for user 2, and hand its fields to PushBroadcastReceiver as an ordered
 * broadcast; the queued job work is then run by hand and the tray inspected. Other tests feed
 * RemoteMessage bundles straight into FirebaseMessagingService, or, with the Firebase shadows,
 * watch the device token reach the server and change there. The database reset before each test
 * and the server stop after it keep one test's state out of the next.
 */
package com.mivarix.instrumentation.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.Screens;
import com.mivarix.ShadowFirebaseMessaging;
import com.mivarix.data.storage.orm.ORMHelper;
import com.mivarix.R;
import com.mivarix.instrumentation.push.receiver.PushBroadcastReceiver;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.startup.StartupActivity;

import backend.StubServer;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pushes as the host delivers them, and the device's push registration. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until bobLoggedIn starts it; the tests that only drive FirebaseMessagingService never
     * start one, hence the check in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // A new install: the app's database helper outlives a test in this JVM.
        ORMHelper.reset(context);
    }

    @After
    public void tearDown() {
        if (server != null) {
            AppRun.stop(server);
        }
    }

    /** Bob logged in on this device, his dashboard open. */
    private Activity bobLoggedIn() throws Exception {
        server = AppRun.startServer();
        // Only seeingTheContentClearsItsTrayNotification uses the returned activity; the other
        // callers need just the login.
        return AppRun.follow(AppRun.logIn(server, "bob@example.com", "bob-secret"));
    }

    /**
     * Alice comments on an item Bob follows; the server's notification for Bob reaches the device
     * as the push broadcast carries it, and the receiver's work runs as the system runs it.
     */
    private void pushOfAliceComment(String type, long item, String body) throws Exception {
        // type chooses both the table the item is read from and the target_type the API gets:
        // "task" maps to tasks and Task, anything else to conversations and Conversation.
        String table = type.equals("task") ? "tasks" : "conversations";
        AppRun.api(server, 1, "POST", "comments", "{\"target_type\":\"" + (type.equals("task") ? "Task" : "Conversation")
                + "\",\"target_id\":" + item + ",\"body\":\"" + body + "\"}");
        // Matching on recipient 2 and on the body picks this comment's notification even when
        // earlier pushes left rows for the same user.
        JsonObject notification = server.store().first("notifications",
                n -> n.get("recipient_id").getAsLong() == 2 && body.equals(n.get("body").getAsString()));
        // The extras mirror a push payload: every id travels as a string, and project_id is read
        // from the commented item's own row.
        Intent push = new Intent().setComponent(new ComponentName(context, PushBroadcastReceiver.class))
                .putExtra("target_type", type)
                .putExtra("project_id", String.valueOf(server.store().get(table, item).get("project_id").getAsLong()))
                .putExtra("target_id", String.valueOf(item))
                .putExtra("notification_id", String.valueOf(notification.get("id").getAsLong()))
                .putExtra("email", "bob@example.com")
                .putExtra("message", "Alice Moreau: " + body);
        // The receiver's work is queued rather than run inline, so the test waits until job work
        // is pending and then runs it, as the system would.
        context.sendOrderedBroadcast(push, null);
        AppRun.waitUntil(() -> !AppRun.pendingJobWork().isEmpty());
        AppRun.runJobWork();
    }

    private List<Notification> tray() {
        // Every notification currently posted, read from Robolectric's shadow of the notification
        // manager.
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void broadcastPushesShowOneTrayLinePerItem() throws Exception {
        bobLoggedIn();
        pushOfAliceComment("task", 70, "First draft is up");
        AppRun.waitUntil(() -> tray().size() == 1);
        // A single push shows as a plain notification whose text is the message extra.
        assertEquals("Alice Moreau: First draft is up", tray().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        pushOfAliceComment("task", 70, "Second draft is up");
        pushOfAliceComment("conversation", 110, "Venue is booked");
        // One summary in the tray, one line per item: the task's latest message replaced its first.
        AppRun.waitUntil(() -> tray().size() == 1 && lines().equals(new TreeSet<>(Arrays.asList(
                "Alice Moreau: Second draft is up", "Alice Moreau: Venue is booked"))));
    }

    /**
     * Lines of the single tray notification's inbox-style text, kept in a TreeSet so order does
     * not matter; the set is empty when EXTRA_TEXT_LINES is absent, as for a single-item
     * notification.
     */
    private Set<String> lines() {
        Set<String> lines = new TreeSet<>();
        CharSequence[] shown = tray().get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        for (CharSequence line : shown == null ? new CharSequence[0] : shown) {
            lines.add(line.toString());
        }
        return lines;
    }

    @Test
    public void seeingTheContentClearsItsTrayNotification() throws Exception {
        Activity dashboard = bobLoggedIn();
        pushOfAliceComment("task", 70, "Footer links fixed");
        pushOfAliceComment("conversation", 110, "Press kit ready");
        // Two items give a summary with text lines; waiting for them ensures both pushes were
        // merged before the conversation is opened.
        AppRun.waitUntil(() -> tray().size() == 1 && tray().get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES) != null);

        Activity workspace = Screens.openWorkspace(dashboard, "Website relaunch");
        workspace.findViewById(R.id.command_conversations).performClick();
        Screens.waitForText(workspace.findViewById(R.id.content), "Launch plan");
        Screens.tap(workspace.findViewById(R.id.content), "Launch plan");
        Screens.waitForText(AppRun.follow(workspace).getWindow().getDecorView(), "Press kit ready");
        // Opening the conversation drops its line, leaving a plain notification for the task
        // alone.
        AppRun.waitUntil(() -> tray().size() == 1 && tray().get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES) == null);
        assertEquals("Alice Moreau: Footer links fixed", tray().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The content intent's saved Intent is relaunched through StartupActivity, as a tap on the
        // notification would do.
        Intent tap = shadowOf(tray().get(0).contentIntent).getSavedIntent();
        Activity feed = AppRun.follow(Robolectric.buildActivity(StartupActivity.class, tap).setup().get());
        Screens.waitForText(feed.getWindow().getDecorView(), "Footer links fixed");
        // Showing the task's comment in the feed clears the last notification.
        AppRun.waitUntil(() -> tray().isEmpty());
    }

    private List<JsonObject> tokensOfBob() {
        return server.store().find("device_tokens", d -> d.get("user_id").getAsLong() == 2);
    }

    @Test
    @Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseMessaging.PlayServices.class},
            instrumentedPackages = {"com.google.firebase.messaging", "com.google.android.gms.common"})
    public void deviceRegistersForPushAndReplacesARefreshedToken() throws Exception {
        bobLoggedIn();
        // Registration after login must leave exactly one token for user 2, equal to the one the
        // Firebase shadow hands out.
        Screens.untilServer(() -> tokensOfBob().size() == 1);
        String first = tokensOfBob().get(0).get("token").getAsString();
        assertEquals(ShadowFirebaseMessaging.token, first);

        // The messaging service rotates the device's token and tells the app.
        ShadowFirebaseMessaging.token = "fcm-rotated";
        // Calls the service's callback directly, as the messaging library does after a rotation.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onNewToken("fcm-rotated");
        // The queued jobs run once the app holds the new token, as they do when the job service
        // starts after the refresh: run earlier, the old token's unregister job would drop it.
        AppRun.waitUntil(() -> "fcm-rotated".equals(com.mivarix.Application.getInstance()
                .getApplicationComponent().getPushLocalRepository().getPushToken().getValue()));
        // Each poll runs the pending job work until the server holds a single token equal to the
        // new one; checked exceptions cannot leave the lambda, so they are wrapped in an
        // AssertionError.
        Screens.untilServer(() -> {
            try {
                AppRun.runJobWork(true);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return tokensOfBob().size() == 1 && "fcm-rotated".equals(tokensOfBob().get(0).get("token").getAsString());
        });
        // The device still holds the token the server now has.
        assertEquals("fcm-rotated", ShadowFirebaseMessaging.token);
    }

    @Test
    public void fcmDataPushShowsTrayNotificationOpeningDashboard() {
        // A data message: these keys become the RemoteMessage data the service reads, with the ids
        // as strings.
        Bundle payload = new Bundle();
        payload.putString("message", "Bob commented on Launch plan");
        payload.putString("target_type", "task");
        payload.putString("target_id", "42");
        payload.putString("notification_id", "7");
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        // Exactly one notification must be posted; its tap intent targets DashboardActivity and
        // carries the target id converted to the Long 42.
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Bob commented on Launch plan", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(42L, tap.getSerializableExtra("PUSH_NOTIFICATION_TARGET_ID"));
    }

    @Test
    public void fcmNotificationPushWithoutTitleTakesAppNameAndSoundRaisesPriority() {
        // A notification message rather than a data message: these keys are ones RemoteMessage
        // maps to notification fields, giving a body and a sound but no title.
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.notification.body", "Your weekly summary is ready");
        payload.putString("gcm.notification.sound2", "default");
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        // With no title sent, the app name stands in; the sound raises the notification to high
        // priority.
        assertEquals(context.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your weekly summary is ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.PRIORITY_HIGH, notification.priority);
    }
}
