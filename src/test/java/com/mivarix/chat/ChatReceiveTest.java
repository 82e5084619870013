package com.mivarix.chat;

import android.view.View;

import com.mivarix.Screens;

import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/** M16: receiving chat messages. */
public class ChatReceiveTest extends ChatRun {

    /** Messages coworkers send show in Alice's chat list, in a new chat for a first message, and from a room. */
    @Test
    public void receivedMessageShowsInTheChatList() throws Exception {
        View list = openChats();
        XMPPTCPConnection bob = connect("bob");
        ChatManager.getInstanceFor(bob).createChat(ALICE).sendMessage("Lunch at noon?");
        Screens.waitForText(list, "Lunch at noon?");
        // Carol has no chat with Alice yet: her first message makes one.
        ChatManager.getInstanceFor(connect("carol")).createChat(ALICE).sendMessage("Is the venue booked?");
        Screens.waitForText(list, "Is the venue booked?");
        // The app is in its workspaces' rooms: Bob's message in one shows too.
        roomWithAlice(bob, "bob").sendMessage("Kick-off moved to ten");
        Screens.waitForText(list, "Bob: Kick-off moved to ten");
    }
}
