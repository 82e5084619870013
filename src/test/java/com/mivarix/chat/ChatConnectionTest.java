package com.mivarix.chat;

import com.mivarix.AppRun;

import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/** The app keeps a live chat connection. */
public class ChatConnectionTest extends ChatRun {

    /** Logging in connects and logs in to the chat server; Bob sees Alice come online. */
    @Test
    public void loginConnectsToTheChatServer() throws Exception {
        XMPPTCPConnection bob = connect("bob");
        logIn();
        AppRun.waitUntil(() -> Roster.getInstanceFor(bob).getPresence(ALICE).isAvailable());
    }
}
