/*
 * Opens the chat with Bob and sends, from Bob's own XMPP client, a message that mentions everyone
 * twice. When the text shows in the chat view, its ImageSpans are counted, and there must be one
 * chip for each mention.
 */
package com.mivarix.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.mivarix.Screens;

import org.jivesoftware.smack.chat.ChatManager;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Mentions in chat messages. */
@Config(qualifiers = "h1500dp")
public class ChatMentionTest extends ChatRun {

    /** A message of Bob's that mentions everyone twice shows the mention as a chip both times. */
    @Test
    public void repeatedMentionShowsAsAChipEachTime() throws Exception {
        Activity detail = openChatWithBob();
        // connect registers Bob's client with ChatRun, which disconnects it in tearDown.
        ChatManager.getInstanceFor(connect("bob")).createChat(ALICE).sendMessage("@all demo at four, @all welcome");
        Screens.waitForText(detail.getWindow().getDecorView(), "@all demo at four, @all welcome");
        TextView message = (TextView) Screens.find(detail.getWindow().getDecorView(), "@all demo at four, @all welcome");
        // Searches spans over the whole text, so both mentions count: two @all give 2.
        assertEquals(2, ((Spanned) message.getText()).getSpans(0, message.length(), ImageSpan.class).length);
    }
}
