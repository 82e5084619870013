package com.mivarix.chat;

import android.view.View;

import com.mivarix.Screens;

import org.jivesoftware.smack.chat.ChatManager;
import org.junit.Test;

/** M16: receiving chat messages. */
public class ChatReceiveTest extends ChatRun {

    /** A message Bob sends shows in Alice's chat list. */
    @Test
    public void receivedMessageShowsInTheChatList() throws Exception {
        View list = openChats();
        ChatManager.getInstanceFor(connect("bob")).createChat(ALICE).sendMessage("Lunch at noon?");
        Screens.waitForText(list, "Lunch at noon?");
    }
}
