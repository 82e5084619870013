/*
 * Checks how the app's upload queue answers each kind of server result. Every test starts logged
 * in as Alice on the dashboard and creates tasks through the real create screen. The upload
 * service and the scheduled retry jobs are run by hand through AppRun, and the state is then read
 * from both sides: the device's upload_operations rows through queue() and the server's store
 * through serverTask. Offline cases stop the server, send a connectivity broadcast, and later
 * restart a server on the same port with the same store, so the earlier data carries over.
 */
package com.mivarix.synchro.uploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.data.storage.orm.ORMHelper;
import com.mivarix.data.storage.orm.entity.UploadOperationEntity;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.offline.AddSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;

import backend.StubServer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Writes go through the upload queue (upload_operations) to the server, and the
 * queue's answer to each server result: retry later, drop, or queue again.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadQueueTest extends ServerRun {

    private Activity dashboard;

    @Before
    public void setUp() throws Exception {
        // Logs in and follows to the dashboard, whose floating button createTask starts from.
        dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
    }

    /** Retry: unreachable writes wait in order, with growing delays, until the network returns. */
    @Test
    public void offlineWritesWaitInTheQueueAndReachTheServerInOrderWhenTheNetworkReturns() throws Exception {
        int port = server.port();
        // The server is stopped and the app is told it is offline before any write, so every send
        // fails and is kept.
        server.stop();
        connectivity(false);

        createTask("To do", "Book the venue");
        AppRun.runStartedServices();
        // One write and one failed send leave one retry job scheduled.
        awaitRetries(1);
        createTask("In progress", "Print the flyers");
        AppRun.runStartedServices();
        awaitRetries(2);

        List<UploadOperationEntity> queue = queue();
        assertEquals("Book the venue", name(queue.get(0)));
        // The first write has failed twice while the second has never been tried, so the queue
        // keeps order by sending only its oldest write.
        assertEquals(2, queue.get(0).attempts);
        assertEquals("Print the flyers", name(queue.get(1)));
        assertEquals(0, queue.get(1).attempts);
        // The pending retry jobs carry delays of about 10 and 30 seconds, within a tolerance of
        // 1000 ms.
        assertEquals(10000, AppRun.pendingJobWork().get(0).getMinLatencyMillis(), 1000);
        assertEquals(30000, AppRun.pendingJobWork().get(1).getMinLatencyMillis(), 1000);

        // Restarts on the same port and store, so the app's address still works and the earlier
        // rows remain.
        server = StubServer.start(port, server.store());
        connectivity(true);
        List<JobInfo> ran = AppRun.runJobWork();
        // Once the network returns, a single job runs with no delay, and it drains the whole
        // queue.
        assertEquals(1, ran.size());
        assertEquals(0, ran.get(0).getMinLatencyMillis());
        AppRun.waitUntil(() -> queue().isEmpty());

        JsonObject venue = serverTask("Book the venue");
        JsonObject flyers = serverTask("Print the flyers");
        assertEquals(60, venue.get("task_list_id").getAsLong());
        assertEquals(61, flyers.get("task_list_id").getAsLong());
        // Task ids grow with creation, so the venue's lower id proves the writes reached the
        // server in queue order.
        assertTrue(venue.get("id").getAsLong() < flyers.get("id").getAsLong());
    }

    /** Drop: a write the server refuses (422) leaves the queue, unsent again, and the next one goes on. */
    @Test
    public void aWriteTheServerRefusesIsDroppedAndTheNextOneGoesOn() throws Exception {
        createTask("In progress", "Print the flyers");
        // Another member deletes the list before the write reaches the server.
        server.store().remove("task_lists", 61);
        AppRun.runStartedServices();
        // The refused write must be logged once and leave the queue without being retried.
        AppRun.waitUntil(() -> results("Unprocessable") == 1 && queue().isEmpty());
        // No retry may be scheduled for the dropped write.
        awaitRetries(0);
        createTask("To do", "Book the venue");
        AppRun.runStartedServices();

        AppRun.waitUntil(() -> queue().isEmpty() && serverTask("Book the venue") != null);
        assertNull(serverTask("Print the flyers"));
        // The later write succeeds, and no retry job is left behind.
        assertTrue(AppRun.pendingJobWork().isEmpty());
    }

    /** Queue again: a write the server answers 401 is sent again, 50 times at most, then dropped. */
    @Test
    public void anUnauthorisedWriteIsQueuedAgainFiftyTimesThenDropped() throws Exception {
        // The server no longer knows the session's access token.
        for (JsonObject token : server.store().all("tokens")) {
            // With all tokens gone, every send of the write is answered as unauthorised.
            server.store().remove("tokens", token.get("id").getAsLong());
        }
        createTask("To do", "Book the venue");
        AppRun.runStartedServices();

        // 51 results are the first send plus the 50 times it is queued again; after those the
        // write is gone from the queue.
        AppRun.waitUntil(() -> results("Unauthorised") == 51 && queue().isEmpty());
        // Dropping after the limit must not leave a retry job either.
        awaitRetries(0);
        assertEquals(51, results("Unauthorised"));
        assertNull(serverTask("Book the venue"));
    }

    /** Retry: a subtask added offline to a task made offline reaches the server under the server's new task. */
    @Test
    public void aSubtaskAddedOfflineToATaskMadeOfflineJoinsTheServersTask() throws Exception {
        int port = server.port();
        server.stop();
        connectivity(false);

        createTask("To do", "Book the venue");
        // Opens the offline-created task from the workspace, so the subtask is added to a task the
        // server has not yet seen.
        Activity hub = Screens.openWorkspace(dashboard, "Website relaunch");
        Screens.waitForText(hub.getWindow().getDecorView(), "Book the venue");
        Screens.tap(hub.getWindow().getDecorView(), "Book the venue");
        Activity screen = AppRun.follow(hub);
        Screens.waitForText(screen.getWindow().getDecorView(), "Add subtask");
        Screens.tap(screen.getWindow().getDecorView(), "Add subtask");
        // The add-subtask dialog appears later, so the test waits for it instead of reading the
        // latest dialog at once.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.text)).setText("Call the caterer");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Services are run until the subtask's command is queued behind the task's create.
        AppRun.waitRunningServices(() -> queue().stream()
                .anyMatch(operation -> OfflineCommand.deserialize(operation.command) instanceof AddSubtaskOfflineCommand));

        server = StubServer.start(port, server.store());
        connectivity(true);
        // Runs the started services and the retry jobs, which between them send both queued
        // writes.
        AppRun.runStartedServices();
        AppRun.runJobWork();
        AppRun.waitUntil(() -> queue().isEmpty());

        JsonObject caterer = server.store().first("subtasks", s -> "Call the caterer".equals(s.get("name").getAsString()));
        // A missing subtask yields a failed comparison rather than an exception, and a match
        // proves the subtask points at the id the server gave the task.
        assertEquals(serverTask("Book the venue").get("id"), caterer == null ? null : caterer.get("task_id"));
    }

    /** Creates a task in Website relaunch from the My tasks button, as a user does. */
    private void createTask(String list, String title) {
        // Opening the create screen from the dashboard's floating button, then choosing project,
        // list and title in that order, as a user does.
        dashboard.findViewById(R.id.floating_button).performClick();
        Activity create = AppRun.follow(dashboard);
        create.findViewById(R.id.project).performClick();
        pick(create, "Website relaunch");
        create.findViewById(R.id.tasklist).performClick();
        pick(create, list);
        ((EditText) create.findViewById(R.id.title)).setText(title);
        // The count of started services is taken before accept, so the wait below ends only once
        // accept has started the upload service.
        int started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().size();
        create.findViewById(R.id.accept).performClick();
        AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().size() > started);
    }

    /** Taps the row showing the text in the list of the dialog on the screen. */
    private static void pick(Activity activity, String text) {
        // The picker dialog opens after the click, so the row is looked up again until it exists.
        AppRun.waitUntil(() -> row(activity, text) != null);
        View row = row(activity, text);
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * Only the top fragment is searched, and only when it is a dialog fragment with its dialog
     * created; otherwise null is returned, so pick keeps waiting.
     */
    private static View row(Activity activity, String text) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        Fragment top = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        if (!(top instanceof DialogFragment) || ((DialogFragment) top).getDialog() == null) {
            return null;
        }
        View found = find(((DialogFragment) top).getDialog().getWindow().getDecorView(), text);
        // Climbs from the matching text view to the row that is a direct child of the ListView, or
        // ends at null if no ListView encloses it.
        while (found != null && !(found.getParent() instanceof ListView)) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    /**
     * Depth-first search in child order; the first text view whose text matches wins, and
     * contentEquals compares the text as a CharSequence.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The network change broadcast that the Application listens to. */
    private static void connectivity(boolean connected) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected));
        // Idling the main looper delivers the broadcast before returning, so the app's network
        // state has changed when the next step runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until that many retries are scheduled and the queue's drain thread has ended. */
    private static void awaitRetries(int retries) {
        // After the expected number of jobs is scheduled, a further 300 ms passes, which gives the
        // drain thread time to end before the queue is read.
        AppRun.waitUntil(() -> AppRun.pendingJobWork().size() == retries);
        long end = System.currentTimeMillis() + 300;
        AppRun.waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** How many upload results of the kind the queue has logged (Unauthorised, Unprocessable...). */
    private static long results(String kind) {
        // Counts the messages the synchronizer logs under its evaluateResult tag whose text begins
        // with the result kind.
        return ShadowLog.getLogsForTag(UploadsSynchronizer.class.getName() + "/evaluateResult").stream()
                .filter(log -> log.msg.startsWith(kind)).count();
    }

    /** The app's upload_operations table, oldest first. */
    private static List<UploadOperationEntity> queue() {
        // The rows are copied into a new list, and that copy is sorted by creation date so index 0
        // is the oldest write.
        List<UploadOperationEntity> queue = new ArrayList<>(
                ORMHelper.getHelper(RuntimeEnvironment.getApplication()).getUploadOperationDao().queryForAll());
        queue.sort(Comparator.comparing(operation -> operation.creationDate));
        return queue;
    }

    private static String name(UploadOperationEntity operation) {
        // Valid only for commands whose data is a Task, such as the creates these tests queue.
        return ((Task) OfflineCommand.deserialize(operation.command).getData()).getName();
    }

    private JsonObject serverTask(String name) {
        // Yields null when no stored task has that name, which the assertNull checks rely on.
        return server.store().first("tasks", task -> name.equals(task.get("name").getAsString()));
    }
}
