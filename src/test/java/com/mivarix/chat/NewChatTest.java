package com.mivarix.chat;

import com.mivarix.Screens;

import org.junit.Test;

/** Starting a new chat. */
public class NewChatTest extends ChatRun {

    /** A coworker picked from the new-chat list gets a chat that opens and is joined on the server. */
    @Test
    public void newChatWithACoworkerIsJoinedOnTheServer() {
        newChatWithDave(() -> { });
        Screens.untilServer(() -> server.store().first("chat_channels", c -> c.has("member_ids")
                && c.get("member_ids").toString().equals("[1," + dave + "]")) != null);
    }
}
