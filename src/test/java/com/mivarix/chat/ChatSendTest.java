/*
 * Drives the chat screen end to end: a second XMPP connection logged in as bob listens for
 * incoming messages, while the app, opened through ChatRun's helpers, types one message and sends
 * it. The test waits until that text arrives over XMPP, then checks that the stub server stored
 * exactly one row with it in channel 160.
 */
package com.mivarix.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/** Sending a chat message. */
public class ChatSendTest extends ChatRun {

    /** A message Alice sends reaches Bob and the server's history of their chat. */
    @Test
    public void sentMessageReachesTheOtherUser() throws Exception {
        XMPPTCPConnection bob = connect("bob");
        // Copy-on-write because Smack adds messages from its own thread while the test thread
        // streams over the list.
        List<Message> received = new CopyOnWriteArrayList<>();
        ChatManager.getInstanceFor(bob).addChatListener((created, local) -> created.addMessageListener((c, m) -> received.add(m)));
        Activity detail = openChatWithBob();
        ((EditText) detail.findViewById(R.id.text)).setText("See you at ten");
        // The send button is enabled asynchronously, so waiting keeps the click from landing while
        // it is still disabled.
        AppRun.waitUntil(() -> detail.findViewById(R.id.button_send).isEnabled());
        detail.findViewById(R.id.button_send).performClick();
        Screens.untilServer(() -> received.stream().anyMatch(m -> "See you at ten".equals(m.getBody())));
        assertEquals(1, server.store().find("chat_messages", m -> "See you at ten".equals(m.get("message").getAsString())
                && m.get("channel_id").getAsLong() == 160).size());
    }
}
