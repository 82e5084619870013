package com.mivarix.chat;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.Screens;

import org.junit.Test;

/** Opening and reading a chat. */
public class ChatReadTest extends ChatRun {

    /** The opened chat shows its messages and is marked read on the server. */
    @Test
    public void openedChatShowsItsMessagesAndIsMarkedRead() {
        Activity detail = openChatWithBob();
        Screens.waitForText(detail.getWindow().getDecorView(), "Hi Bob, did you see the new draft?");
        AppRun.waitUntil(() -> {
            JsonObject state = server.store().get("chat_channels", 160).getAsJsonObject("state");
            return state != null && state.has("1") && state.getAsJsonObject("1").has("last_read_message_at");
        });
    }
}
