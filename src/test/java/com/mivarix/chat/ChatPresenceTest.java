package com.mivarix.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.mivarix.AppRun;
import com.mivarix.R;

import org.junit.Test;

/** Seeing coworkers' presence. */
public class ChatPresenceTest extends ChatRun {

    /** Bob coming online turns his dot in Alice's chat list from offline to online. */
    @Test
    public void coworkerComingOnlineShowsInTheChatList() throws Exception {
        View list = openChats();
        assertEquals(R.drawable.chat_icon_connection_status_offline, dot(list));
        connect("bob");
        AppRun.waitUntil(() -> dot(list) == R.drawable.chat_icon_connection_status_online);
    }

    /** The drawable of the connection dot on the first chat's avatar. */
    private static int dot(View list) {
        ViewGroup avatar = list.findViewById(R.id.avatar);
        for (int i = 0; i < avatar.getChildCount(); i++) {
            View child = avatar.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.getBackground() != null
                    && shadowOf(child.getBackground()).getCreatedFromResId() > 0) {
                return shadowOf(child.getBackground()).getCreatedFromResId();
            }
        }
        return 0;
    }
}
