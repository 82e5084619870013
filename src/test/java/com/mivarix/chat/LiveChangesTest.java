package com.mivarix.chat;

import android.app.Activity;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;

import org.junit.Test;

/** Live changes the server pushes over the chat connection. */
public class LiveChangesTest extends ChatRun {

    /** A task Bob renames on the server is renamed in Alice's task list without a reload. */
    @Test
    public void taskRenamedOnTheServerIsRenamedLive() throws Exception {
        Activity dashboard = (Activity) openChats().getContext();
        AppRun.api(server, 2, "PUT", "tasks/72", "{\"name\":\"Set up the production server\"}");
        dashboard.findViewById(R.id.action_my_tasks).performClick();
        Screens.waitForText(dashboard.getWindow().getDecorView(), "Set up the production server");
    }
}
