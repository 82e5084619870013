package com.mivarix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivarix.Screens;

import java.util.List;

import org.junit.Test;

/** Browsing my chats. */
public class ChatListTest extends ChatRun {

    /** The list holds the one-to-one chat with its synced last message, then the workspace rooms. */
    @Test
    public void chatListShowsTheChatsWithTheirLastMessage() {
        List<String> texts = Screens.texts(openChats());
        int bob = texts.indexOf("Bob Lindqvist");
        // Between the name and the last message stands its time, "Now" or the clock time on a slow run.
        assertEquals("Yes, looks good @alice", texts.get(bob + 2));
        assertTrue(texts.indexOf("Mobile app") > bob);
        assertTrue(texts.indexOf("Website relaunch") > texts.indexOf("Mobile app"));
    }
}
