/*
 * Reaches an organization's screen the way a user does, from the dashboard's settings menu, and
 * tests its member list and the invite screen. openOrganization and openInvite chain the
 * navigation, so each test starts on the screen it needs. The invite tests check their results in
 * the server's store, so they wait while the services the app starts are run.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivarix.presentation.organizations.InviteToOrganizationActivity;
import com.mivarix.presentation.organizations.OrganizationActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An organization's members, reached from settings, and inviting people to it. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest extends ServerRun {

    private Activity openOrganization() {
        // Logs in and follows the load through to the dashboard before the settings menu item is
        // clicked.
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        Activity settings = AppRun.follow(dashboard);
        ViewGroup organizations = settings.findViewById(R.id.organizations_list);
        // The organization list fills after the settings screen opens, so the test waits for the
        // first row before reading it.
        AppRun.waitUntil(() -> organizations.getChildCount() > 0);
        assertEquals("Acme Studio", ((TextView) organizations.getChildAt(0)).getText().toString());
        organizations.getChildAt(0).performClick();
        // The tapped row starts the organization screen, which is returned to the caller.
        return AppRun.follow(settings);
    }

    /** Members grouped as administrators, participants and externals. */
    @Test
    public void membersAreListedByRole() {
        Activity organization = openOrganization();
        assertEquals(OrganizationActivity.class, organization.getClass());
        // Externals is the last heading, so once it shows, the member list is taken as loaded.
        AppRun.waitUntil(() -> AppRun.visibleTexts(organization).contains("Externals"));
        List<String> texts = AppRun.visibleTexts(organization);
        List<String> order = Arrays.asList("Administrators", "Alice Moreau", "Participants", "Bob Lindqvist", "Externals", "Carol Chen");
        // Each text must come after the one before it. indexOf gives -1 for a missing text, so a
        // missing later entry fails. For example, if the participant's name is absent, its index
        // of -1 is not greater than the index of the Participants heading.
        for (int i = 1; i < order.size(); i++) {
            assertTrue(order.get(i), texts.indexOf(order.get(i - 1)) < texts.indexOf(order.get(i)));
        }
    }

    private Activity openInvite() {
        Activity organization = openOrganization();
        // The contacts permission is granted up front so the invite screen opens without a
        // permission prompt.
        shadowOf(organization.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        organization.findViewById(R.id.floating_button).performClick();
        Activity invite = AppRun.follow(organization);
        assertEquals(InviteToOrganizationActivity.class, invite.getClass());
        return invite;
    }

    /** An invited address becomes a participant of the organization and the screen closes. */
    @Test
    public void invitedPersonJoinsTheOrganization() {
        Activity invite = openInvite();
        ((EditText) invite.findViewById(R.id.email_input)).setText("frank@example.com");
        TextView button = invite.findViewById(R.id.invite_button);
        // The button counts the addresses entered, so one address makes it read "Invite 1".
        assertEquals("Invite 1", button.getText().toString());
        button.performClick();

        // First the screen must close, and then the new user must appear in the store. Both waits
        // run the services the app starts meanwhile.
        AppRun.waitRunningServices(invite::isFinishing);
        AppRun.waitRunningServices(() -> server.store().first("users", u -> "frank@example.com".equals(u.get("email").getAsString())) != null);
        JsonObject frank = server.store().first("users", u -> "frank@example.com".equals(u.get("email").getAsString()));
        // The membership is found through the id the server gave the new user, and then its
        // organization and its participant role are checked.
        JsonObject membership = server.store().first("memberships", m -> m.get("user_id").getAsLong() == frank.get("id").getAsLong());
        assertEquals(20, membership.get("organization_id").getAsLong());
        assertEquals("participant", membership.get("role").getAsString());
    }

    /** An invitation beyond the plan's users shows the paywall and invites nobody. */
    @Test
    public void invitationBeyondTheUsersQuotaShowsThePaywall() {
        // The subscription's available users are lowered to 2 before any navigation, so that this
        // invitation goes beyond the plan.
        server.store().get("subscriptions", 10).addProperty("available_users", 2);
        Activity invite = openInvite();
        ((EditText) invite.findViewById(R.id.email_input)).setText("frank@example.com");
        invite.findViewById(R.id.invite_button).performClick();

        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView body = ShadowDialog.getLatestDialog().findViewById(R.id.body_text);
        // The paywall dialog quotes the limit that was set above.
        assertEquals("Your plan allows 2 users.", body.getText().toString());
        // The condition holds at once, so this call only gives started services their turn before
        // the absence check.
        AppRun.waitRunningServices(() -> true);
        assertNull(server.store().first("users", u -> "frank@example.com".equals(u.get("email").getAsString())));
    }
}
