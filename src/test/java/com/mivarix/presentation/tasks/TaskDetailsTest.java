/*
 * Drives the task details screen against the stub server. Each test logs in and opens a task
 * through TaskScreen.open, then acts through taps, options-menu items and dialogs. It then reads
 * the server's stored rows through task(id), and most tests pull to refresh so the screen shows
 * what the server now holds. Dialogs are taken in the order they appear through nextDialog, whose
 * running count makes each call return a dialog not returned before. Most writes reach the store
 * only while uploadUntil runs the started upload service, so checks of a change poll the store
 * through it.
 */
package com.mivarix.presentation.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.presentation.followers.FollowersActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A task's screen and the changes made on it, with the date and resolve rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class TaskDetailsTest extends TaskRun {

    /**
     * Reads the row as the server stores it, so assertions check what actually arrived rather than
     * what the screen shows; it yields null once the row is removed, which the delete test waits
     * for.
     */
    private JsonObject task(long id) {
        return server.store().get("tasks", id);
    }

    /**
     * Bob's screen counts as loaded once the task description shows; task 70 is this task, as the
     * share link built from tasks/70 shows.
     */
    private Activity bobOpensDraft() {
        return TaskScreen.open(server, "bob@example.com", "bob-secret", "Draft the home page copy", "Please keep it short.");
    }

    /**
     * Alice's screen counts as loaded once the task's first comment shows; the tests that open it
     * act on task 72.
     */
    private Activity aliceOpensStaging() {
        return TaskScreen.open(server, "alice@example.com", "alice-secret", "Set up the staging server",
                "Alice Moreau created this task");
    }

    /**
     * DatePicker months are zero-based, so month 5 is passed as 4; the positive button both sets
     * the date and closes the picker.
     */
    private void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) nextDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Every listed string must appear somewhere on the screen at once, so the header, subtasks and
     * comments all have to be laid out; the failure message prints everything found.
     */
    @Test
    public void taskShowsItsHeaderSubtasksAndComments() {
        List<String> texts = Screens.texts(bobOpensDraft());
        assertTrue(texts.toString(), texts.containsAll(List.of("Website relaunch - To do", "Bob Lindqvist", "design",
                "No start date", "May 01, 2030", "Mark as urgent", "Short and friendly.", "Hero section", "About section",
                "Alice Moreau created this task")));
    }

    @Test
    public void resolvingATaskThatOpenTasksBlockAsksFirst() {
        Activity screen = aliceOpensStaging();
        View fab = screen.findViewById(R.id.floating_button);
        fab.performClick();
        AlertDialog warning = (AlertDialog) nextDialog();
        assertTrue(Screens.texts(root(warning)).contains("Resolve task with dependencies?"));
        // The neutral button dismisses the warning, so the status must stay open and the fab must
        // return to unresolved.
        warning.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppRun.waitUntil(() -> Boolean.FALSE.equals(fab.getTag()));
        assertEquals("open", task(72).get("status").getAsString());

        // The second click shows the same warning again, and this time the positive button
        // confirms.
        fab.performClick();
        ((AlertDialog) nextDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(() -> "resolved".equals(task(72).get("status").getAsString()));
        // The screen reloads the task from the server before Resolved shows, so the label proves
        // the stored status came back.
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "Resolved");
        assertEquals(Boolean.TRUE, fab.getTag());

        // Reopening asks nothing.
        fab.performClick();
        // Only the server status is checked, because no dialog shows for this click and nextDialog
        // would time out.
        AppRun.waitUntil(() -> "open".equals(task(72).get("status").getAsString()));
    }

    @Test
    public void externalMemberCannotReopenAResolvedTask() {
        // The role is changed in the store before the screen opens, so the app loads the member as
        // external from the start.
        server.store().get("memberships", 31).addProperty("role", "external");
        Activity screen = bobOpensDraft();
        View fab = screen.findViewById(R.id.floating_button);
        // The status is changed on the server only; the refresh is what brings it into the screen,
        // and the fab tag turning true shows it arrived.
        task(70).addProperty("status", "resolved");
        TaskScreen.pullToRefresh(screen);
        AppRun.waitUntil(() -> Boolean.TRUE.equals(fab.getTag()));

        fab.performClick();
        Screens.waitForText(TaskScreen.root(screen), "External users cannot do this");
        // The refusal must leave both the fab and the stored status unchanged.
        assertEquals(Boolean.TRUE, fab.getTag());
        assertEquals("resolved", task(70).get("status").getAsString());
    }

    @Test
    public void movingTheDueDateMovesTheDependentTasksWhenAsked() {
        Activity screen = bobOpensDraft();
        // Tapping the due date opens the date picker; moving it from May 01 to May 03 shifts it by
        // two days, which raises the dependency warning.
        Screens.tap(TaskScreen.root(screen), "May 01, 2030");
        pickDate(2030, 5, 3);
        AlertDialog warning = (AlertDialog) nextDialog();
        assertTrue(Screens.texts(root(warning)).contains("Move dates of dependent tasks?"));
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Task 72 depends on this task, and its stored dates must read 2030-05-04 and 2030-05-08
        // once the positive answer is handled.
        AppRun.waitUntil(() -> "2030-05-03".equals(task(70).get("due_on").getAsString()));
        assertEquals("2030-05-04", task(72).get("start_on").getAsString());
        assertEquals("2030-05-08", task(72).get("due_on").getAsString());
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "May 03, 2030");
    }

    @Test
    public void aStartDateAfterTheDueDateIsRefused() {
        Activity screen = bobOpensDraft();
        // The due date is May 01, so a start of May 05 falls after it and must be refused on the
        // device.
        Screens.tap(TaskScreen.root(screen), "No start date");
        pickDate(2030, 5, 5);
        Screens.waitForText(TaskScreen.root(screen), "The start date must be before the due date");
        // Waits a second so that any write wrongly sent would have time to reach the store before
        // its absence is asserted.
        Screens.pause(1000);
        assertFalse(task(70).has("start_on"));
        assertTrue(Screens.texts(screen).contains("No start date"));
    }

    @Test
    public void urgencyIsMarkedOnTheServer() {
        Activity screen = bobOpensDraft();
        Screens.tap(TaskScreen.root(screen), "Mark as urgent");
        // Urgency goes through the upload queue, so the upload service must be run by hand until
        // the flag is stored.
        TaskScreen.uploadUntil(() -> task(70).get("urgent").getAsBoolean());
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "Urgent");
    }

    @Test
    public void assigneesAreChosenFromTheWorkspacePeople() {
        Activity screen = bobOpensDraft();
        // Tapping the current assignee opens the multi-choice selector of workspace people.
        Screens.tap(TaskScreen.root(screen), "Bob Lindqvist");
        AlertDialog selector = (AlertDialog) nextDialog();
        Screens.waitForText(root(selector), "Alice Moreau");
        Screens.tap(root(selector), "Alice Moreau");
        selector.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        TaskScreen.uploadUntil(() -> task(70).getAsJsonArray("assigned_user_ids").size() == 2);
        // Compares the array text exactly, so both the members and their order are checked.
        assertEquals("[2,1]", task(70).getAsJsonArray("assigned_user_ids").toString());
        TaskScreen.pullToRefresh(screen);
        // Two assignees show as one name followed by a count of the rest.
        Screens.waitForText(TaskScreen.root(screen), "+1 more");
    }

    @Test
    public void tagsAreChosenFromTheOrganization() {
        Activity screen = bobOpensDraft();
        // Tapping the current tag opens the tag selector, and design is already ticked there.
        Screens.tap(TaskScreen.root(screen), "design");
        AlertDialog selector = (AlertDialog) nextDialog();
        Screens.waitForText(root(selector), "backend");
        Screens.tap(root(selector), "backend");
        selector.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        TaskScreen.uploadUntil(() -> task(70).getAsJsonArray("tag_ids").size() == 2);
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "backend");
    }

    @Test
    public void tagsStopAtTheMaximum() {
        // With the seed's two, the organization has eleven tags, one more than a task may carry.
        for (int i = 1; i <= 9; i++) {
            // Each extra tag belongs to the same organization and tag group as the seeded ones,
            // with row orders after them.
            server.store().insert("tags", JsonParser.parseString("{\"organization_id\": 20, \"name\": \"extra" + i
                    + "\", \"color\": \"#3f51b5\", \"tag_group_id\": 90, \"row_order\": " + (i + 1) + "}").getAsJsonObject());
        }
        Activity screen = bobOpensDraft();
        Screens.tap(TaskScreen.root(screen), "design");
        AlertDialog selector = (AlertDialog) nextDialog();
        // Waiting for extra9 makes sure all inserted tags are loaded before any tap.
        Screens.waitForText(root(selector), "extra9");
        // Kept so the loop can wait on this list's pending adapter updates.
        RecyclerView tags = root(selector).findViewById(R.id.list);
        // design is already ticked, so backend is the second pick and extra1 to extra8 bring it to
        // ten; extra9 is then the eleventh.
        Screens.tap(root(selector), "backend");
        for (int i = 1; i <= 9; i++) {
            // Each tick redraws the list; the next tap waits for it.
            AppRun.waitUntil(() -> !tags.hasPendingAdapterUpdates());
            Screens.tap(root(selector), "extra" + i);
        }
        selector.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The tenth pick is kept and the eleventh is refused.
        long extra8 = server.store().first("tags", t -> "extra8".equals(t.get("name").getAsString())).get("id").getAsLong();
        long extra9 = server.store().first("tags", t -> "extra9".equals(t.get("name").getAsString())).get("id").getAsLong();
        // Waits only for more than one tag, so a wrong count fails the next assertion with the
        // saved list shown instead of timing out.
        TaskScreen.uploadUntil(() -> task(70).getAsJsonArray("tag_ids").size() > 1);
        String saved = task(70).getAsJsonArray("tag_ids").toString();
        assertEquals(saved, 10, task(70).getAsJsonArray("tag_ids").size());
        assertTrue(saved, saved.contains(String.valueOf(extra8)));
        assertFalse(saved, saved.contains(String.valueOf(extra9)));
    }

    @Test
    public void taskMovesToAnotherList() {
        Activity screen = bobOpensDraft();
        TaskScreen.menu(screen, R.id.action_move);
        AlertDialog move = (AlertDialog) nextDialog();
        // Tapping the list row of the move dialog opens a second dialog listing the project's
        // lists.
        Screens.tap(root(move), "To do");
        Dialog lists = nextDialog();
        View loading = root(lists).findViewById(R.id.content_loading_progressbar);
        // The lists load after the dialog opens, so picking before the progress bar is gone would
        // find no row.
        AppRun.waitUntil(() -> loading.getVisibility() == View.GONE);
        TaskScreen.pick(root(lists), "In progress");
        // The move dialog must show the chosen list before it is confirmed.
        Screens.waitForText(root(move), "In progress");
        move.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // List 61 is In progress; the header must then name it after a refresh.
        TaskScreen.uploadUntil(() -> task(70).get("task_list_id").getAsLong() == 61);
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "Website relaunch - In progress");
    }

    @Test
    public void titleAndDescriptionAreEdited() {
        Activity screen = bobOpensDraft();
        // The title and description each open their own edit dialog, and both edits are made
        // before a single upload wait.
        screen.findViewById(R.id.edittext_title).performClick();
        AlertDialog edit = (AlertDialog) nextDialog();
        ((EditText) edit.findViewById(R.id.text)).setText("Draft the landing page copy");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.tap(TaskScreen.root(screen), "Short and friendly.");
        edit = (AlertDialog) nextDialog();
        ((EditText) edit.findViewById(R.id.text)).setText("Short, friendly and bold.");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Both fields are checked in one condition, so the wait ends only when every queued edit
        // is stored.
        TaskScreen.uploadUntil(() -> "Short, friendly and bold.".equals(task(70).get("description").getAsString())
                && "Draft the landing page copy".equals(task(70).get("name").getAsString()));
        TaskScreen.pullToRefresh(screen);
        // The edit line names the editor, and the edit counts as just now.
        Screens.waitForText(TaskScreen.root(screen), "Edited by Bob Lindqvist on Now");
        assertTrue(Screens.texts(screen).containsAll(List.of("Draft the landing page copy", "Short, friendly and bold.")));
    }

    @Test
    public void deletedTaskLeavesTheServerAndItsScreen() {
        Activity screen = aliceOpensStaging();
        TaskScreen.menu(screen, R.id.action_delete);
        ((AlertDialog) nextDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete goes through the upload queue, and then the screen closes itself.
        TaskScreen.uploadUntil(() -> task(72) == null);
        AppRun.waitUntil(screen::isFinishing);
    }

    @Test
    public void followersAreListed() {
        Activity screen = bobOpensDraft();
        TaskScreen.menu(screen, R.id.action_open_followers);
        // The followers screen is the activity the task screen starts.
        Activity followers = AppRun.follow(screen);
        assertEquals(FollowersActivity.class, followers.getClass());
        Screens.waitForText(TaskScreen.root(followers), "Alice Moreau");
        assertTrue(Screens.texts(followers).contains("Bob Lindqvist"));
    }

    @Test
    public void taskLinkIsShared() {
        Activity screen = bobOpensDraft();
        TaskScreen.menu(screen, R.id.action_share);
        // The share starts a chooser, and the actual send intent travels inside it as its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The subject is the task name, and the text is the task's web address built from its
        // project and task ids.
        assertEquals("Draft the home page copy", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://mivarix.com/a/#!/projects/40/tasks/70", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
