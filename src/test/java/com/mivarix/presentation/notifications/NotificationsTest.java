/*
 * Checks the dashboard's notification feed and the detail screens opened from it, for user 2
 * against the test server. Each test first creates activity as user 1 through the API, which
 * produces notifications for user 2. It then logs in as user 2, skips the welcome hints and waits
 * for the feed to show the expected text. Assertions read the visible texts, the feed's
 * RecyclerView rows and user 2's unread notifications on the server. That way both screen and
 * server state are checked after swipes, menu actions and undo.
 */
package com.mivarix.presentation.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.data.storage.orm.ORMHelper;
import com.mivarix.presentation.tasks.TaskScreen;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification feed of the dashboard and a notification's detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ServerRun {

    /**
     * Server user ids: ALICE acts through the API, and BOB is the account that logs in and reads
     * the feed.
     */
    private static final long ALICE = 1;
    private static final long BOB = 2;

    @Before
    public void setUp() throws Exception {
        // A new install: the app's database helper outlives a test in this JVM.
        ORMHelper.reset(RuntimeEnvironment.getApplication());
        // Granted before login so that no test depends on answering a notification permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Bob's dashboard on its notifications page, once the feed shows the given text. Bob first
     * skips the dashboard's welcome hints, as a new user does.
     */
    private Activity bobsFeedShowing(String text) {
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "bob@example.com", "bob-secret"));
        // The hints' SKIP button is waited for before it is tapped, since it shows only once the
        // dashboard has drawn its hints.
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("SKIP"));
        Screens.tap(dashboard.getWindow().getDecorView(), "SKIP");
        dashboard.findViewById(R.id.action_notifications).performClick();
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains(text));
        return dashboard;
    }

    /**
     * Returns the notifications fragment's list; its children are the rows currently laid out, so
     * getChildAt(0) is the top visible row.
     */
    private static androidx.recyclerview.widget.RecyclerView feed(Activity dashboard) {
        return Screens.fragment(dashboard, NotificationsListFragment.class).getView().findViewById(R.id.list);
    }

    /** Pulls the feed to refresh it and waits until it shows the given text and its rows are laid out. */
    private static void pullFeed(Activity dashboard, androidx.recyclerview.widget.RecyclerView feed, String text) {
        TaskScreen.pullToRefresh((SwipeRefreshLayout) Screens.fragment(dashboard, NotificationsListFragment.class)
                .getView().findViewById(R.id.swipe));
        // Seeing the text is not enough because rows are then read through getChildAt. The wait
        // therefore also requires no pending adapter updates and no requested layout, so the
        // children match the reloaded data.
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains(text)
                && !feed.hasPendingAdapterUpdates() && !feed.isLayoutRequested());
    }

    /**
     * Queries the server store on every call, so polling it follows dismissals as they reach the
     * server; read notifications are left out.
     */
    private List<JsonObject> unreadOf(long user) {
        return server.store().find("notifications", n -> n.get("recipient_id").getAsLong() == user
                && !n.get("read").getAsBoolean());
    }

    /**
     * The JSON is built by concatenation, so body must not contain quotes or backslashes.
     */
    private void aliceComments(long task, String body) throws Exception {
        AppRun.api(server, ALICE, "POST", "comments",
                "{\"target_type\":\"Task\",\"target_id\":" + task + ",\"body\":\"" + body + "\"}");
    }

    @Test
    public void feedShowsWhatOthersDidOnMyItems() throws Exception {
        // A comment by user 1 on task 70 gives user 2 a notification, and the feed must name its
        // author next to it.
        aliceComments(70, "The hero text is ready for review");
        Activity dashboard = bobsFeedShowing("The hero text is ready for review");

        List<String> texts = AppRun.visibleTexts(dashboard);
        assertTrue(texts.contains("Alice Moreau"));
        assertTrue(texts.contains("Please keep it short."));
    }

    /** A change row rendered again (the feed reloads on a pull) shows its change once. */
    @Test
    public void changeRowShowsItsChangeOnceWhenTheFeedReloads() throws Exception {
        // Reassigning task 70 to user 3 gives user 2 a change notification whose row names the
        // people involved.
        AppRun.api(server, ALICE, "PUT", "tasks/70", "{\"assigned_user_ids\":[3]}");
        Activity dashboard = bobsFeedShowing("Carol Chen");
        androidx.recyclerview.widget.RecyclerView feed = feed(dashboard);

        aliceComments(70, "Carol takes it over");
        // A second comment and a pull make the feed bind its rows again; the change row must still
        // list each name exactly once, hence 1 for both.
        pullFeed(dashboard, feed, "Carol takes it over");
        assertEquals(1, Collections.frequency(AppRun.visibleTexts(dashboard), "Carol Chen"));
        assertEquals(1, Collections.frequency(AppRun.visibleTexts(dashboard), "Bob Lindqvist"));
    }

    /** A row shown again for a workspace without a colour drops the colour of the workspace it showed before. */
    @Test
    public void rowOfAWorkspaceWithoutColourDropsTheColourShownBefore() throws Exception {
        // Colours membership 51 red, adds user 2 to project 41 and makes users 1 and 2 watchers of
        // task 73. User 2 then gets notifications from a coloured workspace and from one without a
        // colour.
        server.store().get("people", 51).addProperty("project_color", "#FF0000");
        server.store().insert("people", JsonParser.parseString(
                "{\"user_id\": 2, \"project_id\": 41, \"role\": \"participant\"}").getAsJsonObject());
        server.store().get("tasks", 73).add("watcher_ids", JsonParser.parseString("[1, 2]"));
        aliceComments(70, "The red workspace first");
        Activity dashboard = bobsFeedShowing("The red workspace first");
        androidx.recyclerview.widget.RecyclerView feed = feed(dashboard);

        aliceComments(73, "Then the plain workspace");
        // After the pull the rows are bound again, so a row view that showed the red workspace can
        // now show the plain one.
        pullFeed(dashboard, feed, "Then the plain workspace");
        TextView plain = null;
        // Scans only the laid-out children and keeps the last one whose workspace title reads
        // "Mobile app", the workspace without a colour.
        for (int i = 0; i < feed.getChildCount(); i++) {
            View title = feed.getChildAt(i).findViewById(R.id.workspace_title);
            if (title != null && ((TextView) title).getText().toString().equals("Mobile app")) {
                plain = (TextView) title;
            }
        }
        assertNotEquals(Color.RED, plain.getCurrentTextColor());
    }

    @Test
    public void swipedNotificationsAreDismissedTogetherUnlessUndone() throws Exception {
        aliceComments(70, "Second round of edits");
        Activity dashboard = bobsFeedShowing("Second round of edits");
        androidx.recyclerview.widget.RecyclerView feed = feed(dashboard);

        // A swipe hides the top row at once and shows a snackbar counting the pending dismissals.
        // Undo brings the row back, and the server keeps both notifications unread, hence 2.
        AppRun.swipeAway(feed.getChildAt(0));
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("Dismiss 1 notification"));
        assertFalse(AppRun.visibleTexts(dashboard).contains("Second round of edits"));
        dashboard.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("Second round of edits"));
        assertEquals(2, unreadOf(BOB).size());

        // The two swipes are counted in one snackbar, "Dismiss 2 notifications", and are dismissed
        // on the server together, leaving none unread.
        AppRun.swipeAway(feed.getChildAt(0));
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("Dismiss 1 notification"));
        AppRun.swipeAway(feed.getChildAt(0));
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("Dismiss 2 notifications"));
        Screens.untilServer(() -> unreadOf(BOB).isEmpty());
        assertFalse(AppRun.visibleTexts(dashboard).contains("Please keep it short."));
    }

    @Test
    public void dismissAllEmptiesTheFeedUnlessUndone() throws Exception {
        aliceComments(70, "Copy is final");
        Activity dashboard = bobsFeedShowing("Copy is final");

        // Menu item id 0 is the dismiss-all action here; it empties the feed behind an undo
        // snackbar.
        shadowOf(dashboard).clickMenuItem(0);
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("All notifications dismissed"));
        assertFalse(AppRun.visibleTexts(dashboard).contains("Copy is final"));
        dashboard.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("Copy is final"));

        // Without an undo this time, every unread notification of user 2 must end up marked read
        // on the server.
        shadowOf(dashboard).clickMenuItem(0);
        Screens.untilServer(() -> unreadOf(BOB).isEmpty());
        assertFalse(AppRun.visibleTexts(dashboard).contains("Please keep it short."));
    }

    @Test
    public void detailOfATaskNotificationDismissesIt() throws Exception {
        aliceComments(70, "Can you check the headline?");
        Activity dashboard = bobsFeedShowing("Can you check the headline?");

        // Tapping the top row opens the detail screen that fits the notification's target type,
        // here a task.
        feed(dashboard).getChildAt(0).performClick();
        Activity detail = AppRun.follow(dashboard);
        assertEquals(TaskNotificationDetailActivity.class, detail.getClass());
        AppRun.waitUntil(() -> AppRun.visibleTexts(detail).contains("Draft the home page copy"));

        shadowOf(detail).clickMenuItem(R.id.action_dismiss_notification);
        // Dismissing from the detail closes it and marks only this notification read, so one of
        // the two unread notifications is left.
        Screens.untilServer(() -> detail.isFinishing() && unreadOf(BOB).size() == 1);
    }

    @Test
    public void detailOfAConversationNotificationDismissesItAndUnfollows() throws Exception {
        // A comment on conversation 110 gives user 2, one of its watchers, a conversation
        // notification.
        AppRun.api(server, ALICE, "POST", "comments",
                "{\"target_type\":\"Conversation\",\"target_id\":110,\"body\":\"Date moved to June\"}");
        Activity dashboard = bobsFeedShowing("Date moved to June");

        feed(dashboard).getChildAt(0).performClick();
        Activity detail = AppRun.follow(dashboard);
        assertEquals(ConversationNotificationDetailActivity.class, detail.getClass());
        AppRun.waitUntil(() -> AppRun.visibleTexts(detail).contains("Launch plan"));

        shadowOf(detail).clickMenuItem(R.id.action_dismiss_notification_and_unfollow);
        // The unfollow is checked on the conversation record: only user 1 is left among its
        // watchers.
        Screens.untilServer(() -> detail.isFinishing() && unreadOf(BOB).size() == 1
                && server.store().get("conversations", 110).get("watcher_ids").toString().equals("[1]"));
    }
}
