/*
 * Drives the task form as Alice from start to finish. It waits for her My tasks list, opens the
 * form with the floating button, and sets workspace, list, title, description, due date, urgency
 * and tag through their views and dialogs, then accepts. Each dialog is opened and answered before
 * the next one, so the steps run in order. It ends by checking the task record the server stored,
 * the toast, that the form closes, and that the new title appears in the list that was already
 * loaded.
 */
package com.mivarix.presentation.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.presentation.projects.task.MyTasksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A task created from My tasks, with its workspace, list, title, dates, urgency and tags. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CreateTaskTest extends TaskRun {

    @Test
    public void taskIsCreatedFromMyTasks() {
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        View myTasks = Screens.fragment(dashboard, MyTasksFragment.class).getView();
        // Waiting for an existing task first means the list has loaded once, so the final wait for
        // the new title shows that the list took the new task in.
        Screens.waitForText(myTasks, "Set up the staging server");
        dashboard.findViewById(R.id.floating_button).performClick();
        Activity create = AppRun.follow(dashboard);
        View form = TaskScreen.root(create);
        // The creator is the assignee until changed.
        assertTrue(Screens.texts(create).contains("Alice Moreau"));

        create.findViewById(R.id.project).performClick();
        Dialog projects = nextDialog();
        // Choices in the picker dialogs arrive after loading, so each pick waits for its text
        // before tapping it.
        Screens.waitForText(root(projects), "Mobile app");
        TaskScreen.pick(root(projects), "Mobile app");
        create.findViewById(R.id.tasklist).performClick();
        Dialog lists = nextDialog();
        Screens.waitForText(root(lists), "To do");
        TaskScreen.pick(root(lists), "To do");
        ((EditText) create.findViewById(R.id.title)).setText("Write the store listing");
        ((EditText) create.findViewById(R.id.description)).setText("Two short paragraphs.");
        Screens.tap(form, "No due date");
        DatePickerDialog picker = (DatePickerDialog) nextDialog();
        // DatePicker months count from zero, so (2030, 5, 12) is June 12, which the server stores
        // as "2030-06-12".
        picker.updateDate(2030, 5, 12);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Screens.tap(form, "Mark as urgent");
        create.findViewById(R.id.tags_view).performClick();
        AlertDialog tags = (AlertDialog) nextDialog();
        Screens.waitForText(root(tags), "design");
        Screens.tap(root(tags), "design");
        tags.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A dialog button's click reaches its listener through the main thread's queue.
        Screens.pause(300);
        create.findViewById(R.id.accept).performClick();

        // The create request reaches the server in the background, so the test repeats the upload
        // until created() finds the record.
        TaskScreen.uploadUntil(() -> created() != null);
        JsonObject task = created();
        // 41 and 62 must be the server's ids of "Mobile app" and "To do", the workspace and list
        // picked above.
        assertEquals(41, task.get("project_id").getAsLong());
        assertEquals(62, task.get("task_list_id").getAsLong());
        assertEquals("Two short paragraphs.", task.get("description").getAsString());
        assertEquals("2030-06-12", task.get("due_on").getAsString());
        assertTrue(task.get("urgent").getAsBoolean());
        // [91] is the id of the tag "design". [1] is the assignee the form kept, since the test
        // never changed it.
        assertEquals("[91]", task.get("tag_ids").toString());
        assertEquals("[1]", task.get("assigned_user_ids").toString());
        assertEquals("Task created", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        Screens.waitForText(myTasks, "Write the store listing");
    }

    /**
     * Looks up the stored task by its title. It gives null until the upload has made the record,
     * which is what the wait above polls on.
     */
    private JsonObject created() {
        return server.store().first("tasks", t -> "Write the store listing".equals(t.get("name").getAsString()));
    }
}
