package com.mivarix.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.chat.model.chat.RealTimeManager;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.presentation.startup.StartupActivity;

import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Receiving chat messages. */
@Config(qualifiers = "h1500dp")
public class ChatReceiveTest extends ChatRun {

    /**
     * Messages coworkers send show in Alice's chat list, in a new chat for a first message, and from
     * a room. After a restart of the app her chat with Bob shows each of his messages once.
     */
    @Test
    public void receivedMessageShowsInTheChatList() throws Exception {
        View list = openChats();
        XMPPTCPConnection bobConnection = connect("bob");
        Chat bob = ChatManager.getInstanceFor(bobConnection).createChat(ALICE);
        bob.sendMessage("Lunch at noon?");
        Screens.waitForText(list, "Lunch at noon?");
        // Carol has no chat with Alice yet: her first message makes one.
        ChatManager.getInstanceFor(connect("carol")).createChat(ALICE).sendMessage("Is the venue booked?");
        Screens.waitForText(list, "Is the venue booked?");
        // The app is in its workspaces' rooms: Bob's message in one shows too.
        roomWithAlice(bobConnection, "bob").sendMessage("Kick-off moved to ten");
        Screens.waitForText(list, "Bob: Kick-off moved to ten");
        bob.sendMessage("Or at one?");
        bob.sendMessage("I booked a table");
        AppRun.waitUntil(() -> messagesOfBob().stream().filter(m -> "Or at one?".equals(m.message)
                || "I booked a table".equals(m.message)).count() == 2);

        // The app starts again: its chat connection ends, and it opens from the launcher (the
        // notification permission that the first start asked for is allowed).
        RealTimeManager.getInstance().stopNow();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        while (shadowOf((Activity) list.getContext()).getNextStartedActivity() != null) {
            continue;
        }
        Activity dashboard = AppRun.follow(Robolectric.buildActivity(StartupActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        dashboard.findViewById(R.id.action_chat).performClick();
        View chats = dashboard.findViewById(R.id.listView_chats);
        Screens.waitForText(chats, "Bob Lindqvist");
        Screens.tap(chats, "Bob Lindqvist");
        Activity chat = AppRun.follow(dashboard);
        AppRun.waitUntil(() -> Screens.texts(chat.getWindow().getDecorView()).contains("I booked a table"));
        assertTrue(shownOnce(chat));
        // The chat's history from the server takes the place of the messages received live.
        AppRun.waitUntil(() -> messagesOfBob().stream().allMatch(m -> m.synchronizedByHistory));
        AppRun.waitUntil(() -> shownOnce(chat));
    }

    /** The messages of Alice's chat with Bob that the app holds. */
    private static List<ChatMessageEntity> messagesOfBob() {
        return new ChatORMController().getMessages(new ChatORMController().getChatByServerId(160));
    }

    private static boolean shownOnce(Activity chat) {
        List<String> shown = Screens.texts(chat.getWindow().getDecorView());
        for (String message : new String[] {"Lunch at noon?", "Or at one?", "I booked a table"}) {
            if (Collections.frequency(shown, message) != 1) {
                return false;
            }
        }
        return true;
    }
}
