package com.mivarix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.mivarix.AppRun;
import com.mivarix.R;

import org.jivesoftware.smack.chat.ChatManager;
import org.junit.Test;

/** M17: a tray notification for a chat message. */
public class ChatNotificationTest extends ChatRun {

    /** While Alice is on another page, Bob's message comes as a tray notification. */
    @Test
    public void messageWhileAwayFromTheChatComesAsATrayNotification() throws Exception {
        server.store().get("users", 1).addProperty("wants_chat_push_notifications", true);
        Activity dashboard = (Activity) openChats().getContext();
        dashboard.findViewById(R.id.action_my_tasks).performClick();
        ChatManager.getInstanceFor(connect("bob")).createChat(ALICE).sendMessage("Are you there?");
        NotificationManager notifications = (NotificationManager) dashboard.getSystemService(Context.NOTIFICATION_SERVICE);
        AppRun.waitUntil(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Are you there?")));
    }
}
