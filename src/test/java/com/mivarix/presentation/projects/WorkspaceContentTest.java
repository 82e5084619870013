/*
 * Checks what a workspace's hub shows and starts: tasks on the board, the conversations and notes
 * sections, and creating or renaming a task list. Each test logs in and opens a workspace through
 * open, then taps views by their visible text with Screens helpers. When a tap only starts another
 * activity, the test checks just the started intent's component through Screens.started. When the
 * test needs the next screen, AppRun.follow returns it. Server effects are polled in
 * server.store(). One test inserts its own user, membership and people rows before logging in, to
 * sign in with an external role.
 */
package com.mivarix.presentation.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.mivarix.AppRun;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.presentation.conversations.ConversationDetailsActivity;
import com.mivarix.presentation.conversations.CreateConversationActivity;
import com.mivarix.presentation.notes.NoteDetailsActivity;
import com.mivarix.presentation.projects.task.TasklistsFragment;
import com.mivarix.presentation.tasklists.CreateTasklistActivity;
import com.mivarix.presentation.tasks.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A workspace's task lists, conversations and notes; creating and renaming a task list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class WorkspaceContentTest extends ServerRun {

    /**
     * The dashboard goes straight into Screens.openWorkspace and is not kept, because no test here
     * returns to it.
     */
    private Activity open(String email, String password, String workspace) {
        return Screens.openWorkspace(AppRun.follow(AppRun.logIn(server, email, password)), workspace);
    }

    /**
     * Each list's open tasks show at once. A completed task stays hidden until Show completed
     * tasks is tapped.
     */
    @Test
    public void boardShowsOpenTasksPerListAndCompletedOnesOnDemand() {
        Activity hub = open("alice@example.com", "alice-secret", "Website relaunch");
        View board = hub.getWindow().getDecorView();
        Screens.waitForText(board, "Set up the staging server");
        assertTrue(Screens.texts(board).contains("Draft the home page copy"));
        // This seeded task must not appear before the toggle, which makes it the completed one the
        // toggle reveals.
        assertFalse(Screens.texts(board).contains("Pick a colour palette"));

        Screens.tap(board, "Show completed tasks");
        Screens.waitForText(board, "Pick a colour palette");

        Screens.tap(board, "Draft the home page copy");
        // Only the target of the started intent is checked, not the detail screen itself.
        assertEquals(TaskDetailActivity.class.getName(), Screens.started(hub).getComponent().getClassName());
    }

    @Test
    public void conversationsSectionListsConversationsAndStartsNewOnes() {
        Activity hub = open("alice@example.com", "alice-secret", "Website relaunch");
        // Selecting the conversations command swaps the hub's content area and sets the section
        // title checked below.
        hub.findViewById(R.id.command_conversations).performClick();
        View content = hub.findViewById(R.id.content);
        Screens.waitForText(content, "Launch plan");
        assertEquals("Conversations", ((android.widget.TextView) hub.findViewById(R.id.sectionTitle)).getText().toString());

        Screens.tap(content, "Launch plan");
        assertEquals(ConversationDetailsActivity.class.getName(), Screens.started(hub).getComponent().getClassName());
        // The floating button inside the content area starts the conversation creation screen.
        content.findViewById(R.id.floating_button).performClick();
        assertEquals(CreateConversationActivity.class.getName(), Screens.started(hub).getComponent().getClassName());
    }

    @Test
    public void notesSectionListsNotesAndOpensOne() {
        Activity hub = open("alice@example.com", "alice-secret", "Website relaunch");
        hub.findViewById(R.id.command_notes).performClick();
        View content = hub.findViewById(R.id.content);
        Screens.waitForText(content, "Kick-off meeting");

        Screens.tap(content, "Kick-off meeting");
        // Unlike the conversation case, this follows into the note screen to check that its body
        // text loads.
        Activity note = AppRun.follow(hub);
        assertEquals(NoteDetailsActivity.class, note.getClass());
        Screens.waitForText(note.getWindow().getDecorView(), "Goals: a faster site and a new look.");
    }

    @Test
    public void createdTaskListIsOnTheBoardAndTheServer() {
        Activity hub = open("alice@example.com", "alice-secret", "Website relaunch");
        // Waiting for a seeded task first makes sure the board has loaded before its create button
        // is used.
        Screens.waitForText(hub.getWindow().getDecorView(), "Set up the staging server");
        hub.findViewById(R.id.button_create_tasklist).performClick();
        Activity create = AppRun.follow(hub);
        assertEquals(CreateTasklistActivity.class, create.getClass());
        ((EditText) create.findViewById(R.id.title)).setText("Done");
        create.findViewById(R.id.accept).performClick();

        AppRun.waitUntil(create::isFinishing);
        Screens.untilServer(() -> server.store().first("task_lists", l -> "Done".equals(l.get("name").getAsString())) != null);
        // The new row is found by its name, so the check assumes no other task list is named Done.
        // Its project_id must be 40, the projects row whose name the hub opened.
        assertEquals(40, server.store().first("task_lists", l -> "Done".equals(l.get("name").getAsString()))
                .get("project_id").getAsLong());
        // The board is also expected to show the new list by name without a manual refresh.
        Screens.waitForText(hub.getWindow().getDecorView(), "Done");
    }

    /**
     * Adds an account with an external role in organization 20 that is a participant of workspace
     * 40, then checks that the create button starts nothing.
     */
    @Test
    public void externalMemberCannotCreateTaskLists() {
        // User id 4 is tied by the two rows below to the organization and the workspace. All three
        // rows must be in the store before logging in.
        server.store().insert("users", JsonParser.parseString("{\"id\": 4, \"email\": \"erin@example.com\","
                + " \"username\": \"erin\", \"password\": \"erin-secret\", \"first_name\": \"Erin\", \"last_name\": \"Walsh\"}")
                .getAsJsonObject());
        server.store().insert("memberships", JsonParser.parseString(
                "{\"user_id\": 4, \"organization_id\": 20, \"role\": \"external\"}").getAsJsonObject());
        server.store().insert("people", JsonParser.parseString(
                "{\"user_id\": 4, \"project_id\": 40, \"role\": \"participant\"}").getAsJsonObject());
        Activity hub = open("erin@example.com", "erin-secret", "Website relaunch");
        Screens.waitForText(hub.getWindow().getDecorView(), "Set up the staging server");
        hub.findViewById(R.id.button_create_tasklist).performClick();
        // A fixed pause gives any activity start time to happen, so that the null check below
        // means something.
        Screens.pause(1500);
        // peekNextStartedActivity returns null only when no activity has been started.
        assertNull(shadowOf(hub).peekNextStartedActivity());
    }

    /**
     * Task-list options are reached from list mode, so the test first switches modes the same way
     * the hub's mode test does.
     */
    @Test
    public void renamedTaskListShowsItsNewNameAndIsRenamedOnTheServer() {
        Activity board = open("alice@example.com", "alice-secret", "Website relaunch");
        shadowOf(board).clickMenuItem(R.id.action_list);
        // the mode is saved in the background before the relaunched screen reads it
        AppRun.waitUntil(() -> Application.getInstance().getApplicationComponent()
                .getProjectsSettingsLocalRepository().getProjectSettings().isViewModeList());
        Activity list = AppRun.follow(board);
        // Polls for the task-list fragment, which may not be attached yet when follow returns.
        AppRun.waitUntil(() -> Screens.fragment(list, TasklistsFragment.class) != null);
        View lists = Screens.fragment(list, TasklistsFragment.class).getView();
        Screens.waitForText(lists, "Draft the home page copy");

        // findViewById returns the first options button in the fragment, so the rename applies to
        // the first task list shown. The server check expects that list to be row 60.
        lists.findViewById(R.id.menuTaskListOptionsButton).performClick();
        // A short pause lets the popup menu appear before its item is tapped by text.
        Screens.pause(100);
        Screens.tapPopupItem(list, "Edit task list name");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("Backlog");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Screens.untilServer(() -> "Backlog".equals(server.store().get("task_lists", 60).get("name").getAsString()));
        // startsWith is used because the text shown for the list may carry more than the bare
        // name.
        AppRun.waitUntil(() -> Screens.texts(lists).stream().anyMatch(t -> t.startsWith("Backlog")));
    }
}
