/*
 * Sends PushBroadcastReceiver a broadcast carrying the extras of a chat push while the user is on
 * another page. It then runs the job work the receiver queues and waits for the tray notification.
 * The intent saved in that notification is replayed into StartupActivity, which must lead through
 * the chat list to the chat with Bob.
 */
package com.mivarix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.instrumentation.push.receiver.PushBroadcastReceiver;
import com.mivarix.presentation.startup.StartupActivity;

import java.util.Optional;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A chat push, as the push broadcast carries it, comes as a chat tray notification. */
public class ChatPushTest extends ChatRun {

    /** Bob's message pushed while Alice is on another page: its tray line opens the chat with Bob. */
    @Test
    public void chatPushShowsATrayNotificationThatOpensTheChat() throws Exception {
        // Push notifications for user 1 must be turned on in the store before login.
        server.store().get("users", 1).addProperty("wants_chat_push_notifications", true);
        Activity dashboard = (Activity) openChats().getContext();
        dashboard.findViewById(R.id.action_my_tasks).performClick();
        // Channel 160 is the chat with Bob used across the chat tests; the message text matches
        // the last message in that chat.
        dashboard.sendOrderedBroadcast(new Intent().setComponent(new ComponentName(dashboard, PushBroadcastReceiver.class))
                .putExtra("channel", "160").putExtra("entity_id", "2").putExtra("entity_type", "User")
                .putExtra("id", "171").putExtra("message", "Yes, looks good @alice"), null);
        // The receiver only queues work, so nothing reaches the tray until runJobWork executes it.
        AppRun.waitUntil(() -> !AppRun.pendingJobWork().isEmpty());
        AppRun.runJobWork();
        NotificationManager notifications = dashboard.getSystemService(NotificationManager.class);
        AppRun.waitUntil(() -> line(notifications).isPresent());

        // The content intent saved in the notification is what a tap would deliver.
        Intent tap = shadowOf(line(notifications).get().contentIntent).getSavedIntent();
        // The dashboard asked to allow notifications when it opened: allowed.
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Removes the start the dashboard left queued, so it is not taken for one of the starts
        // that follow.
        shadowOf(dashboard).getNextStartedActivity();
        Activity chats = AppRun.follow(Robolectric.buildActivity(StartupActivity.class, tap).setup().get());
        Activity chat = AppRun.follow(chats);
        // This earlier message from the server's history proves the chat with Bob is the one that
        // opened.
        Screens.waitForText(chat.getWindow().getDecorView(), "Hi Bob, did you see the new draft?");
    }

    /**
     * Finds the notification made from the pushed message by a fragment of its text.
     */
    private static Optional<Notification> line(NotificationManager notifications) {
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Yes, looks good")).findFirst();
    }
}
