/*
 * Turns on chat push for user 1 in the server store, logs in and leaves the chat page for My
 * Tasks. Other users then send messages over XMPP: a direct message from Bob, a first message from
 * Carol and a room message mentioning Alice. Each must show up in the notification tray, which is
 * polled through line() until the text appears.
 */
package com.mivarix.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.mivarix.AppRun;
import com.mivarix.R;

import java.util.Optional;

import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/** A tray notification for a chat message. */
public class ChatNotificationTest extends ChatRun {

    /**
     * While Alice is on another page, coworkers' messages come as tray notifications: Bob's, the
     * first one of Carol (who had no chat with Alice) under her name, and a room message that
     * mentions Alice.
     */
    @Test
    public void messageWhileAwayFromTheChatComesAsATrayNotification() throws Exception {
        // Set in the store before login, so the app reads the setting when it loads the user.
        server.store().get("users", 1).addProperty("wants_chat_push_notifications", true);
        Activity dashboard = (Activity) openChats().getContext();
        // Moving off the chat page is what makes incoming messages go to the tray.
        dashboard.findViewById(R.id.action_my_tasks).performClick();
        XMPPTCPConnection bob = connect("bob");
        ChatManager.getInstanceFor(bob).createChat(ALICE).sendMessage("Are you there?");
        NotificationManager notifications = (NotificationManager) dashboard.getSystemService(Context.NOTIFICATION_SERVICE);
        AppRun.waitUntil(() -> line(notifications, "Are you there?").isPresent());
        ChatManager.getInstanceFor(connect("carol")).createChat(ALICE).sendMessage("Is the venue booked?");
        AppRun.waitUntil(() -> line(notifications, "Is the venue booked?").isPresent());
        // Carol had no chat with Alice, yet the title must still be her full name from the
        // server's user data.
        assertEquals("Carol Chen", String.valueOf(line(notifications, "Is the venue booked?").get().extras.getCharSequence(Notification.EXTRA_TITLE)));
        roomWithAlice(bob, "bob").sendMessage("@alice can you check the header?");
        AppRun.waitUntil(() -> line(notifications, "can you check the header?").isPresent());
    }

    /**
     * Returns the first tray notification whose text contains the fragment; String.valueOf turns a
     * missing text into "null" rather than throwing.
     */
    private static Optional<Notification> line(NotificationManager notifications, String text) {
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains(text)).findFirst();
    }
}
