package com.mivarix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivarix.Screens;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** M13: browsing my chats. */
public class ChatListTest extends ChatRun {

    /** The list holds the one-to-one chat with its synced last message, then the workspace rooms. */
    @Test
    public void chatListShowsTheChatsWithTheirLastMessage() {
        List<String> texts = Screens.texts(openChats());
        int bob = texts.indexOf("Bob Lindqvist");
        assertEquals(Arrays.asList("Bob Lindqvist", "Now", "Yes, looks good @alice"), texts.subList(bob, bob + 3));
        assertTrue(texts.indexOf("Mobile app") > bob);
        assertTrue(texts.indexOf("Website relaunch") > texts.indexOf("Mobile app"));
    }
}
