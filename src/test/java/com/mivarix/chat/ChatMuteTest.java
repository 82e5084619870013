package com.mivarix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.mivarix.R;
import com.mivarix.Screens;

import org.junit.Test;

/** Muting and unmuting a chat. */
public class ChatMuteTest extends ChatRun {

    /** Muting the chat with Bob for an hour, then unmuting it, is kept by the server. */
    @Test
    public void mutedAndUnmutedChatIsKeptByTheServer() {
        Activity detail = openChatWithBob();
        shadowOf(detail).clickMenuItem(R.id.action_mute_this_channel_one_hour);
        Screens.untilServer(() -> mutedUntil() > System.currentTimeMillis() / 1000 + 3000);
        shadowOf(detail).clickMenuItem(R.id.action_unmute_this_channel);
        Screens.untilServer(() -> mutedUntil() == 0);
    }

    /** Alice's mute time of the chat with Bob on the server, -1 while none is set. */
    private long mutedUntil() {
        JsonObject state = server.store().get("chat_channels", 160).getAsJsonObject("state");
        JsonObject alice = state == null ? null : state.getAsJsonObject("1");
        return alice == null || !alice.has("muted_until") ? -1 : alice.get("muted_until").getAsLong();
    }
}
