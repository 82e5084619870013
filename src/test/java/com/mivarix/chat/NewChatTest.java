package com.mivarix.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Starting a new chat. */
public class NewChatTest extends ChatRun {

    /** A coworker picked from the new-chat list gets a chat that opens and is joined on the server. */
    @Test
    public void newChatWithACoworkerIsJoinedOnTheServer() {
        JsonObject dave = new JsonObject();
        dave.addProperty("email", "dave@example.com");
        dave.addProperty("username", "dave");
        dave.addProperty("first_name", "Dave");
        dave.addProperty("last_name", "Okafor");
        long id = server.store().insert("users", dave).get("id").getAsLong();
        JsonObject membership = new JsonObject();
        membership.addProperty("user_id", id);
        membership.addProperty("organization_id", 20);
        membership.addProperty("role", "participant");
        server.store().insert("memberships", membership);

        Activity dashboard = (Activity) openChats().getContext();
        AppRun.waitUntil(() -> shown(dashboard.getWindow().getDecorView(), R.id.floating_button) != null);
        shown(dashboard.getWindow().getDecorView(), R.id.floating_button).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog lists the coworkers once they are loaded.
        Screens.waitForText(ShadowDialog.getLatestDialog().findViewById(R.id.list), "Dave Okafor");
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.list), "Dave Okafor");
        Activity detail = AppRun.follow(dashboard);
        Screens.waitForText(detail.getWindow().getDecorView(), "#Dave Okafor");
        Screens.untilServer(() -> server.store().first("chat_channels", c -> c.has("member_ids")
                && c.get("member_ids").toString().equals("[1," + id + "]")) != null);
    }

    /** The shown view with the id. */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of the list that shows the text. */
    private static void pick(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                int position = list.getPositionForView(list.getChildAt(i));
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" not listed; listed: " + Screens.texts(list));
    }
}
