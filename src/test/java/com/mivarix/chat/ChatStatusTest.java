/*
 * Checks that choosing do-not-disturb on the dashboard changes the presence another user sees. A
 * second connection as bob watches ALICE in its roster; the test opens the status dialog from the
 * menu, picks its first entry and confirms, then waits until the roster reports dnd mode.
 */
package com.mivarix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.mivarix.AppRun;
import com.mivarix.R;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Setting my chat status. */
public class ChatStatusTest extends ChatRun {

    /** Do not disturb for an hour reaches Bob as Alice's busy presence. */
    @Test
    public void doNotDisturbReachesCoworkersAsBusy() throws Exception {
        XMPPTCPConnection bob = connect("bob");
        Activity dashboard = (Activity) openChats().getContext();
        // Waiting for ALICE to be available first makes the later dnd mode a real change rather
        // than a stale or missing presence.
        AppRun.waitUntil(() -> Roster.getInstanceFor(bob).getPresence(ALICE).isAvailable());
        shadowOf(dashboard).clickMenuItem(R.id.action_do_not_disturb);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(() -> Roster.getInstanceFor(bob).getPresence(ALICE).getMode() == Presence.Mode.dnd);
    }
}
