package com.mivarix.chat;

import android.app.Activity;
import android.view.View;

import com.mivarix.AppRun;
import com.mivarix.BuildConfig;
import com.mivarix.R;

import xmpp.XmppServer;

import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/** A new chat whose join the server refuses. */
public class NewChatJoinRefusedTest extends ChatRun {

    /**
     * When the chat connection comes back, the open chat shows its spinner and tries to join
     * again; a refused join stops the spinner.
     */
    @Test
    public void refusedJoinAfterAReconnectStopsTheSpinner() throws Exception {
        Activity detail = newChatWithDave(() -> server.failing.put("chat_channels", 500));
        chat.stop();
        chat = XmppServer.start(BuildConfig.DEFAULT_CHAT_PORT, BuildConfig.TYPE_HOST, server.store());
        XMPPTCPConnection bob = connect("bob");
        AppRun.waitUntil(() -> Roster.getInstanceFor(bob).getPresence(ALICE).isAvailable());
        View spinner = detail.findViewById(R.id.chat_progressbar_spinner);
        AppRun.waitUntil(() -> spinner.getVisibility() == View.GONE);
    }
}
