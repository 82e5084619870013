/*
 * Each test logs Bob in, opens his "Draft the home page copy" task, and changes one of its
 * subtasks from that screen. Subtasks are added, ticked, edited from their menu, promoted or
 * deleted. It then waits until the server's stored subtask or task shows the change. Most tests
 * then pull to refresh and check what the screen shows. The assertions tie subtask 80 to "Hero
 * section", 81 to "About section" and the task to id 70.
 */
package com.mivarix.presentation.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A task's subtasks, added, ticked, edited, promoted and deleted from the task's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SubtasksTest extends TaskRun {

    /**
     * Reads the server's stored subtask by id. The promote and delete tests expect null once the
     * record is gone.
     */
    private JsonObject subtask(long id) {
        return server.store().get("subtasks", id);
    }

    private Activity bobOpensDraft() {
        return TaskScreen.open(server, "bob@example.com", "bob-secret", "Draft the home page copy", "Please keep it short.");
    }

    /** Opens the subtask's menu with a tap on its row. */
    private Dialog menuOf(Activity screen, String subtask) {
        // A tap on the subtask's text opens its menu dialog.
        Screens.tap(TaskScreen.root(screen), subtask);
        Dialog menu = nextDialog();
        // The menu reads the subtask from the device's store.
        Screens.pause(500);
        return menu;
    }

    private static CheckBox checkBoxOf(Activity screen, String subtask) {
        // The subtask's text and its checkbox share a parent row. The box is looked up anew each
        // time, so a lookup after a refresh reads the current row.
        return ((View) Screens.find(TaskScreen.root(screen), subtask).getParent()).findViewById(R.id.cb_is_resolved);
    }

    @Test
    public void subtaskIsAdded() {
        Activity screen = bobOpensDraft();
        Screens.tap(TaskScreen.root(screen), "Add subtask");
        AlertDialog add = (AlertDialog) nextDialog();
        ((EditText) add.findViewById(R.id.text)).setText("Footer section");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        TaskScreen.uploadUntil(() -> server.store().first("subtasks", s -> "Footer section".equals(s.get("name").getAsString())) != null);
        assertEquals(70, server.store().first("subtasks", s -> "Footer section".equals(s.get("name").getAsString())).get("task_id").getAsLong());
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "Footer section");
    }

    @Test
    public void subtaskIsTickedAndUnticked() {
        Activity screen = bobOpensDraft();
        CheckBox box = checkBoxOf(screen, "Hero section");
        // The box is held pressed during the click, as it is under a finger, and released after
        // it.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        // The tick is uploaded in the background. The test repeats until the stored subtask 80
        // reads resolved.
        TaskScreen.uploadUntil(() -> subtask(80).get("resolved").getAsBoolean());
        assertTrue(box.isChecked());

        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        TaskScreen.uploadUntil(() -> !subtask(80).get("resolved").getAsBoolean());
        TaskScreen.pullToRefresh(screen);
        // The pause lets the refreshed list redraw before the box is looked up and read again.
        Screens.pause(1000);
        assertFalse(checkBoxOf(screen, "Hero section").isChecked());
    }

    @Test
    public void subtaskIsRenamedAssignedAndDated() {
        Activity screen = bobOpensDraft();
        Dialog menu = menuOf(screen, "About section");
        // The menu stays open across the rename, assign and date steps, and each step is tapped in
        // the same dialog.
        Screens.tap(root(menu), "Rename");
        AlertDialog rename = (AlertDialog) nextDialog();
        ((EditText) rename.findViewById(R.id.text)).setText("About us section");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TaskScreen.uploadUntil(() -> "About us section".equals(subtask(81).get("name").getAsString()));

        Screens.tap(root(menu), "Unassigned");
        AlertDialog assign = (AlertDialog) nextDialog();
        Screens.waitForText(root(assign), "Alice Moreau");
        Screens.tap(root(assign), "Alice Moreau");
        assign.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The field can be absent until set, so has() is checked before it is read. User 1 is the
        // one stored for "Alice Moreau".
        TaskScreen.uploadUntil(() -> subtask(81).has("assigned_user_id") && subtask(81).get("assigned_user_id").getAsLong() == 1);

        Screens.tap(root(menu), "No due date");
        DatePickerDialog picker = (DatePickerDialog) nextDialog();
        // Months count from zero, so (2030, 3, 20) is April 20, stored as "2030-04-20" and shown
        // as "Apr 20, 2030".
        picker.updateDate(2030, 3, 20);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TaskScreen.uploadUntil(() -> subtask(81).has("due_on") && !subtask(81).get("due_on").isJsonNull());
        assertEquals("2030-04-20", subtask(81).get("due_on").getAsString());
        // The menu is closed so that the refresh and the text checks act on the task screen
        // itself.
        menu.dismiss();
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "Apr 20, 2030");
        assertTrue(Screens.texts(screen).contains("About us section"));
    }

    @Test
    public void subtaskIsPromotedToATask() {
        Activity screen = bobOpensDraft();
        Dialog menu = menuOf(screen, "Hero section");
        Screens.tap(root(menu), "Promote to task");
        // Promotion removes subtask 80 from the store and adds a task of the same name, here in
        // list 60 with user 2 assigned.
        TaskScreen.uploadUntil(() -> subtask(80) == null);
        JsonObject task = server.store().first("tasks", t -> "Hero section".equals(t.get("name").getAsString()));
        assertEquals(60, task.get("task_list_id").getAsLong());
        assertEquals("[2]", task.get("assigned_user_ids").toString());
        // The toast comes after the upload, so the test waits for it.
        AppRun.waitUntil(() -> "Task created".equals(ShadowToast.getTextOfLatestToast()));
        TaskScreen.pullToRefresh(screen);
        Screens.pause(1000);
        assertFalse(Screens.texts(screen).contains("Hero section"));
    }

    @Test
    public void subtaskIsDeleted() {
        Activity screen = bobOpensDraft();
        Dialog menu = menuOf(screen, "About section");
        Screens.tap(root(menu), "Delete subtask");
        ((AlertDialog) nextDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TaskScreen.uploadUntil(() -> subtask(81) == null);
        TaskScreen.pullToRefresh(screen);
        Screens.pause(1000);
        // After the refresh and the pause, the deleted subtask's name must be gone from the
        // screen.
        assertFalse(Screens.texts(screen).contains("About section"));
    }
}
