/*
 * Seeds two tasks assigned to user 2, one due today and one with no due date, then logs in as that
 * user and reads the MyTasksFragment on the dashboard. The visible texts must follow a fixed order
 * of group headings and task names. Tapping a task must open its details with its description.
 */
package com.mivarix.presentation.projects.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
import com.mivarix.AppRun;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.presentation.tasks.TaskDetailActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My open tasks and subtasks, grouped by due date, and opening one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyTasksTest extends ServerRun {

    @Test
    public void myTasksAreGroupedByDueDateAndOpenTheirDetails() {
        // LocalDate.now() makes the due date today whenever the test runs, so this task always
        // belongs under Due today.
        server.store().insert("tasks", JsonParser.parseString("{\"name\": \"Send the invoices\", \"project_id\": 40,"
                + " \"task_list_id\": 61, \"user_id\": 1, \"status\": \"open\", \"due_on\": \"" + LocalDate.now() + "\","
                + " \"assigned_user_ids\": [2], \"watcher_ids\": [2], \"tag_ids\": [], \"row_order\": 5}").getAsJsonObject());
        // Without a due_on key, this task belongs under No due date.
        server.store().insert("tasks", JsonParser.parseString("{\"name\": \"Tidy the backlog\", \"project_id\": 40,"
                + " \"task_list_id\": 61, \"user_id\": 1, \"status\": \"new\", \"assigned_user_ids\": [2],"
                + " \"watcher_ids\": [2], \"tag_ids\": [], \"row_order\": 6}").getAsJsonObject());

        Activity dashboard = AppRun.follow(AppRun.logIn(server, "bob@example.com", "bob-secret"));
        View page = Screens.fragment(dashboard, MyTasksFragment.class).getView();
        // Hero section is the last expected text, so waiting for it means the page has loaded far
        // enough to check the order.
        Screens.waitForText(page, "Hero section");

        List<String> texts = Screens.texts(page);
        List<String> order = Arrays.asList("Due today", "Send the invoices", "Upcoming", "Draft the home page copy",
                "No due date", "Tidy the backlog", "Hero section");
        // Each text's first index must exceed the previous one. A missing text gives -1 and fails,
        // just as an out-of-order one does.
        int last = -1;
        for (String text : order) {
            int at = texts.indexOf(text);
            assertEquals(text + " in " + texts, true, at > last);
            last = at;
        }

        Screens.tap(page, "Draft the home page copy");
        // The tap on the task text starts TaskDetailActivity, which follow returns so its
        // description can be awaited.
        Activity details = AppRun.follow(dashboard);
        assertEquals(TaskDetailActivity.class, details.getClass());
        Screens.waitForText(details.getWindow().getDecorView(), "Short and friendly.");
    }
}
