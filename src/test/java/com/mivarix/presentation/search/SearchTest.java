/*
 * Drives the search screen opened from the dashboard's toolbar. Queries are typed into the
 * toolbar's SearchView and submitted, results are read and tapped in the content layout, and a
 * later visit shows the recent queries. The dashboard is kept in a field because openSearch
 * follows from it each time. A second test seeds 60 matching tasks and watches the result list
 * grow page by page through the RecyclerView adapter's item count.
 */
package com.mivarix.presentation.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.presentation.conversations.ConversationDetailsActivity;
import com.mivarix.presentation.tasks.TaskDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Searching tasks and conversations, the recent queries kept, the result pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class SearchTest extends ServerRun {

    private Activity dashboard;

    /**
     * Clicks the search action on the kept dashboard and returns the screen it starts, so the
     * field must be set before the first call.
     */
    private Activity openSearch() {
        shadowOf(dashboard).clickMenuItem(R.id.action_search);
        return AppRun.follow(dashboard);
    }

    /**
     * Waits for the search item to exist in the toolbar menu, then sets the query through its
     * SearchView. Passing true as the submit flag runs the search instead of only filling the
     * field.
     */
    private static void search(Activity screen, String query) {
        AppRun.waitUntil(() -> ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search) != null);
        SearchView field = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        field.setQuery(query, true);
    }

    private static View content(Activity screen) {
        return screen.findViewById(R.id.content_layout);
    }

    @Test
    public void resultsOpenTheirItemAndRecentQueriesAreKept() {
        dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        Activity screen = openSearch();
        search(screen, "page");
        Screens.waitForText(content(screen), "Draft the home page copy");
        Screens.tap(content(screen), "Draft the home page copy");
        assertEquals(TaskDetailActivity.class.getName(), Screens.started(screen).getComponent().getClassName());

        Screens.pause(1100);
        search(screen, "plan");
        Screens.waitForText(content(screen), "Launch plan");
        // A new query must replace the earlier results, not add to them.
        assertTrue(!Screens.texts(content(screen)).contains("Draft the home page copy"));
        Screens.tap(content(screen), "Launch plan");
        assertEquals(ConversationDetailsActivity.class.getName(), Screens.started(screen).getComponent().getClassName());

        Screens.pause(1100);
        search(screen, "page");
        Screens.waitForText(content(screen), "Draft the home page copy");
        // Finishing the screen ends this visit, so the next openSearch shows the stored queries
        // instead of results.
        screen.finish();

        // The next visit offers the recent queries, latest first, each once.
        Activity again = openSearch();
        Screens.waitForText(content(again), "plan");
        List<String> recent = Screens.texts(content(again));
        // page was searched last, so it must be listed before plan. lastIndexOf equal to indexOf
        // means it is listed once, even though it was searched twice.
        assertTrue(recent.toString(), recent.indexOf("page") >= 0 && recent.indexOf("page") < recent.indexOf("plan"));
        assertEquals(recent.indexOf("page"), recent.lastIndexOf("page"));
        // Tapping a recent query runs it again and shows its results.
        Screens.tap(content(again), "plan");
        Screens.waitForText(content(again), "Launch plan");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilNoneIsLeft() {
        // Inserts 60 tasks whose names contain inventory, each watched by user 1, who signs in
        // below. That is more than one page of 50 results and fewer than two full pages.
        for (int i = 1; i <= 60; i++) {
            server.store().insert("tasks", JsonParser.parseString("{\"name\": \"Inventory item " + i + "\","
                    + " \"project_id\": 40, \"task_list_id\": 61, \"user_id\": 1, \"status\": \"open\","
                    + " \"assigned_user_ids\": [], \"watcher_ids\": [1], \"tag_ids\": [], \"row_order\": " + (10 + i) + "}")
                    .getAsJsonObject());
        }
        dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        Activity screen = openSearch();
        search(screen, "inventory");
        RecyclerView list = screen.findViewById(R.id.list_search);
        // The adapter may be set before results arrive, so the test first waits for more than one
        // item.
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // One page of 50 results and the loading footer.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 51);

        // Scrolling to the footer requests the next page. The remaining 10 results join the first
        // 50, and the footer stays, for 61 items.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 61);
        // Scrolling to the end again requests a third page. The count then drops to 60 results
        // with no footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The third page is empty: the footer goes and no more pages are asked for.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 60);
    }
}
