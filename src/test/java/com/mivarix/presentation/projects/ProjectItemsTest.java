/*
 * Drives a workspace's hub screen under Robolectric against the test server that ServerRun
 * supplies. Each test logs in through open, which keeps the dashboard in a field so a test can
 * return to its workspace list. Tests then act on the hub's toolbar menu, dialogs and started
 * activities. Effects are checked on screen and in server.store(). Store writes arrive
 * asynchronously, so they are polled with Screens.untilServer or AppRun.waitUntil rather than
 * asserted at once. The view mode lives in the app's settings repository, so the switching test
 * waits for that write before it follows the relaunched screen.
 */
package com.mivarix.presentation.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A workspace's hub, its list and board modes, renaming, archiving and inviting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class ProjectItemsTest extends ServerRun {

    /**
     * Dashboard reached after login, set by open and kept so that a test can tap its
     * ProjectListFragment again after the hub has finished.
     */
    private Activity dashboard;

    /** Logs in and opens the workspace's hub. */
    private Activity open(String email, String password, String workspace) {
        // The activity that AppRun.follow returns after the login is stored as the dashboard, and
        // Screens.openWorkspace opens the named workspace from it.
        dashboard = AppRun.follow(AppRun.logIn(server, email, password));
        return Screens.openWorkspace(dashboard, workspace);
    }

    /**
     * Polls until the toolbar menu is non-empty so that findItem does not run against an
     * unpopulated menu. A non-empty menu does not mean every item's visibility is final, so tests
     * that need one item visible wait on that item separately.
     */
    private static Menu menu(Activity hub) {
        AppRun.waitUntil(() -> ((Toolbar) hub.findViewById(R.id.toolbar)).getMenu().size() > 0);
        return ((Toolbar) hub.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * The hub is expected to open on the board. Choosing the list action finishes the hub so that
     * it relaunches in the other mode, and the choice carries over to other workspaces.
     */
    @Test
    public void workspaceOpensOnTheBoardAndSwitchesToTheListAndBack() {
        Activity hub = open("alice@example.com", "alice-secret", "Website relaunch");
        assertEquals(ProjectItemsActivity.class, hub.getClass());
        assertNotNull(Screens.fragment(hub, KanbanProjectItemsFragment.class));
        Screens.waitForText(hub.getWindow().getDecorView(), "Set up the staging server");
        // The list action shows only in board mode, and after the switch it is expected to be
        // hidden.
        assertTrue(menu(hub).findItem(R.id.action_list).isVisible());

        // Switching mode finishes the current hub instead of swapping fragments in place, which
        // the isFinishing check confirms.
        shadowOf(hub).clickMenuItem(R.id.action_list);
        assertTrue(hub.isFinishing());
        // the mode is saved in the background before the relaunched screen reads it
        AppRun.waitUntil(() -> Application.getInstance().getApplicationComponent()
                .getProjectsSettingsLocalRepository().getProjectSettings().isViewModeList());
        // Following the finished hub yields the relaunched screen, which must now host the list
        // fragment.
        Activity list = AppRun.follow(hub);
        assertNotNull(Screens.fragment(list, ListProjectItemsFragment.class));
        Screens.waitForText(list.getWindow().getDecorView(), "Draft the home page copy");
        assertTrue(Screens.texts(list).contains("Conversations"));
        assertFalse(menu(list).findItem(R.id.action_list).isVisible());

        // The mode chosen is kept: the next workspace opens as a list too.
        list.finish();
        // Opening a second workspace from the kept dashboard shows that the mode is one shared
        // setting, not stored per workspace.
        Screens.tap(Screens.fragment(dashboard, ProjectListFragment.class).getView(), "Mobile app");
        Activity other = AppRun.follow(dashboard);
        assertNotNull(Screens.fragment(other, ListProjectItemsFragment.class));

        // Switching back to the board goes through the same save-then-relaunch path, so the test
        // again waits for the stored mode before following.
        shadowOf(other).clickMenuItem(R.id.action_kanban);
        AppRun.waitUntil(() -> Application.getInstance().getApplicationComponent()
                .getProjectsSettingsLocalRepository().getProjectSettings().isViewModeKanban());
        assertNotNull(Screens.fragment(AppRun.follow(other), KanbanProjectItemsFragment.class));
    }

    /**
     * Rebuilds the hub from the same intent in an ActivityController the test owns, because
     * recreate needs a controller. The tasks must load again after the activity is recreated.
     */
    @Test
    public void boardShowsItsTasksAgainAfterTheScreenIsRecreated() {
        Activity opened = open("alice@example.com", "alice-secret", "Website relaunch");
        ActivityController<ProjectItemsActivity> hub = Robolectric.buildActivity(ProjectItemsActivity.class,
                opened.getIntent()).setup();
        Screens.waitForText(hub.get().getWindow().getDecorView(), "Set up the staging server");

        // The same task text is waited for again, so a board that came back empty after recreation
        // would time out here.
        hub.recreate();
        Screens.waitForText(hub.get().getWindow().getDecorView(), "Set up the staging server");
    }

    @Test
    public void adminRenamesTheWorkspaceOnScreenAndServer() {
        Activity hub = open("alice@example.com", "alice-secret", "Website relaunch");
        // Visibility of the edit action is polled, because a non-empty menu does not yet mean this
        // item is shown.
        AppRun.waitUntil(() -> menu(hub).findItem(R.id.action_edit_project_title).isVisible());
        shadowOf(hub).clickMenuItem(R.id.action_edit_project_title);
        // ShadowDialog.getLatestDialog returns the rename dialog just opened, and its text field
        // is expected to be pre-filled with the current title.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.text);
        assertEquals("Website relaunch", title.getText().toString());
        title.setText("Website relaunch 2030");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The toolbar title is expected to change as soon as the dialog is confirmed, while the
        // server write is polled for on the next line.
        assertEquals("Website relaunch 2030", ((Toolbar) hub.findViewById(R.id.toolbar)).getTitle().toString());
        // Polls the projects row with id 40 until it carries the new name.
        Screens.untilServer(() -> "Website relaunch 2030".equals(server.store().get("projects", 40).get("name").getAsString()));
    }

    /**
     * Signed in as a participant, the user must not see renaming or archiving in the hub, but
     * inviting must still be offered.
     */
    @Test
    public void participantCannotRenameOrArchive() {
        Activity hub = open("bob@example.com", "bob-secret", "Website relaunch");
        Menu menu = menu(hub);
        // A fixed pause lets any late change to item visibility happen first, so the false checks
        // below are not passed only because the menu was still settling.
        Screens.pause(1500);
        assertFalse(menu.findItem(R.id.action_edit_project_title).isVisible());
        assertFalse(menu.findItem(R.id.action_archive_project).isVisible());
        assertTrue(menu.findItem(R.id.action_invite_to_project).isVisible());
    }

    @Test
    public void archivedWorkspaceLeavesTheListAndIsArchivedOnTheServer() {
        Activity hub = open("alice@example.com", "alice-secret", "Mobile app");
        AppRun.waitUntil(() -> menu(hub).findItem(R.id.action_archive_project).isVisible());
        shadowOf(hub).clickMenuItem(R.id.action_archive_project);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Confirming the archive dialog finishes the hub. The kept dashboard list must then drop
        // the archived workspace and keep the other one.
        AppRun.waitUntil(hub::isFinishing);
        // Polls the projects row with id 41 until its archived flag is true.
        Screens.untilServer(() -> server.store().get("projects", 41).get("archived").getAsBoolean());
        android.view.View list = Screens.fragment(dashboard, ProjectListFragment.class).getView();
        AppRun.waitUntil(() -> !Screens.texts(list).contains("Mobile app"));
        assertTrue(Screens.texts(list).contains("Website relaunch"));
    }

    /**
     * Inviting an address that no account has yet must create a user row on the server, then a
     * people row that links that user to workspace 40.
     */
    @Test
    public void invitedEmailBecomesAPersonOfTheWorkspace() {
        // READ_CONTACTS is granted before the hub opens, so the invite screen runs with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity hub = open("alice@example.com", "alice-secret", "Website relaunch");
        shadowOf(hub).clickMenuItem(R.id.action_invite_to_project);
        Activity invite = AppRun.follow(hub);
        assertEquals(InviteToProjectActivity.class, invite.getClass());
        ((EditText) invite.findViewById(R.id.email_input)).setText("dana@example.com");
        invite.findViewById(R.id.invite_button).performClick();

        // The new user's id is assigned on the server side. The test therefore waits for the user
        // row, reads its id, then waits for a people row with that user id and project id 40.
        Screens.untilServer(() -> server.store().first("users", u -> "dana@example.com".equals(u.get("email").getAsString())) != null);
        JsonObject dana = server.store().first("users", u -> "dana@example.com".equals(u.get("email").getAsString()));
        Screens.untilServer(() -> server.store().first("people", p -> p.get("project_id").getAsLong() == 40
                && p.get("user_id").getAsLong() == dana.get("id").getAsLong()) != null);
        // The invite screen is expected to finish once the invite has gone through.
        AppRun.waitUntil(invite::isFinishing);
    }
}
