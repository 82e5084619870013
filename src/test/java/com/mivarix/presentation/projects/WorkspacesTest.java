/*
 * Exercises the dashboard's workspace section: listing by organization, creating a workspace and
 * joining a public one. Each test reaches the section through workspaces, which logs in and taps
 * the projects action. The section's texts are read from ProjectListFragment's view through list.
 * Ordering is checked with assertInOrder over the flat list of visible texts. Server effects are
 * polled in server.store() before they are read.
 */
package com.mivarix.presentation.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.presentation.tasks.TaskScreen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The workspace list by organization, creating a workspace, joining a public one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class WorkspacesTest extends ServerRun {

    /** Logs in and opens the dashboard's workspace section. */
    private Activity workspaces(String email, String password) {
        Activity dashboard = AppRun.follow(AppRun.logIn(server, email, password));
        dashboard.findViewById(R.id.action_projects).performClick();
        return dashboard;
    }

    /**
     * Looks the fragment up on every call instead of holding a view.
     */
    private static View list(Activity dashboard) {
        return Screens.fragment(dashboard, ProjectListFragment.class).getView();
    }

    /**
     * Passes when each expected text appears after the one before it. A missing text has index -1,
     * which is never greater than the previous index, so it fails too. For example, texts [A, B,
     * C] with expected (A, C) give indexes 0 then 2 and pass, while (C, A) give 2 then 0 and fail.
     * A text shown twice counts at its first position.
     */
    private static void assertInOrder(List<String> texts, String... expected) {
        int last = -1;
        for (String text : expected) {
            int at = texts.indexOf(text);
            assertTrue(text + " in order in " + texts, at > last);
            last = at;
        }
    }

    @Test
    public void workspacesAreListedUnderTheirOrganizations() {
        // Alice also works in Carol's lab.
        server.store().insert("memberships", JsonParser.parseString(
                "{\"user_id\": 1, \"organization_id\": 21, \"role\": \"participant\"}").getAsJsonObject());
        // The membership adds a second organization for user 1, and the people row puts that user
        // on workspace 42, so the list gains a second organization heading.
        server.store().insert("people", JsonParser.parseString(
                "{\"user_id\": 1, \"project_id\": 42, \"role\": \"participant\"}").getAsJsonObject());
        Activity dashboard = workspaces("alice@example.com", "alice-secret");
        Screens.waitForText(list(dashboard), "Lab notebook");
        // A favorite workspace is listed first, apart from its organization.
        assertInOrder(Screens.texts(list(dashboard)), "Favorite workspaces", "Website relaunch", "Acme Studio",
                "Mobile app", "Carol's Lab", "Lab notebook");
    }

    @Test
    public void createdWorkspaceIsListedAndStoredOnTheServer() {
        Activity dashboard = workspaces("alice@example.com", "alice-secret");
        Screens.waitForText(list(dashboard), "Mobile app");
        // The floating button in the workspace section starts CreateProjectActivity, as the
        // assertion below checks.
        dashboard.findViewById(R.id.floating_button).performClick();
        Activity create = AppRun.follow(dashboard);
        assertEquals(CreateProjectActivity.class, create.getClass());
        ((EditText) create.findViewById(R.id.title)).setText("Brand book");
        create.findViewById(R.id.accept).performClick();

        AppRun.waitUntil(create::isFinishing);
        // The new workspace must appear in the dashboard list after the form finishes.
        Screens.waitForText(list(dashboard), "Brand book");
        Screens.untilServer(() -> server.store().first("projects", p -> "Brand book".equals(p.get("name").getAsString())) != null);
        JsonObject created = server.store().first("projects", p -> "Brand book".equals(p.get("name").getAsString()));
        // The new workspace belongs to organization 20, and the signed-in user 1 must get a people
        // row on it.
        assertEquals(20, created.get("organization_id").getAsLong());
        assertNotNull(server.store().first("people", p -> p.get("project_id").getAsLong() == created.get("id").getAsLong()
                && p.get("user_id").getAsLong() == 1));
    }

    @Test
    public void joiningAPublicWorkspaceAddsMeToIt() {
        Activity dashboard = workspaces("bob@example.com", "bob-secret");
        Screens.waitForText(list(dashboard), "Website relaunch");
        // Before joining, the public workspace is absent from this user's list. The join screen
        // offers it and leaves out a workspace the user is already in.
        assertTrue(!Screens.texts(list(dashboard)).contains("Mobile app"));
        // The menu item clicked here must start JoinProjectActivity, as the assertion below
        // checks.
        shadowOf(dashboard).clickMenuItem(9);
        Activity join = AppRun.follow(dashboard);
        assertEquals(JoinProjectActivity.class, join.getClass());
        View joinList = join.findViewById(R.id.content_layout);
        Screens.waitForText(joinList, "Mobile app");
        assertTrue(!Screens.texts(joinList).contains("Website relaunch"));

        Screens.tap(joinList, "Mobile app");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Polls for a people row that joins user 2 to workspace 41.
        Screens.untilServer(() -> server.store().first("people", p -> p.get("project_id").getAsLong() == 41
                && p.get("user_id").getAsLong() == 2) != null);
        // After the join screen closes, a pull to refresh on the dashboard list must bring in the
        // joined workspace.
        join.finish();
        // Back on the dashboard, the user pulls the list down to refresh it.
        TaskScreen.pullToRefresh((SwipeRefreshLayout) list(dashboard).findViewById(R.id.swipe));
        Screens.waitForText(list(dashboard), "Mobile app");
    }
}
