/*
 * Tests the router that StartupActivity runs, which keeps an intent it receives before login or
 * data load and acts on it once both are done. Each test first points the app at ServerRun's
 * server. It then starts StartupActivity with a share or view intent and follows where it leads,
 * through login and the data-load screen onward.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.presentation.share.ShareActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.UpdateActivity;
import com.mivarix.presentation.tasks.TaskDetailActivity;
import com.mivarix.presentation.tour.TourActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The router's gates: what was asked for before login is carried out once login and data load are done. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest extends ServerRun {

    @Before
    public void setUp() throws Exception {
        // Every test starts by pointing the app at the local server's port.
        AppRun.useServer(RuntimeEnvironment.getApplication(), server.port());
    }

    @Test
    public void textSharedBeforeLoginReachesTheShareScreenAfterLoginAndLoad() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy more flour");
        // With no one logged in, startup leads to the tour instead of the share screen.
        Activity tour = AppRun.follow(Robolectric.buildActivity(StartupActivity.class, share).setup().get());
        assertEquals(TourActivity.class, tour.getClass());

        Activity update = AppRun.logIn(server, "alice@example.com", "alice-secret");
        assertEquals(UpdateActivity.class, update.getClass());
        // After the load, the update screen goes on to the share screen, whose intent carries the
        // text under shared_text.
        Activity shared = AppRun.follow(update);
        assertEquals(ShareActivity.class, shared.getClass());
        assertEquals("Buy more flour", shared.getIntent().getStringExtra("shared_text"));
    }

    /** A task link opens its task; a later link to a task that is not there shows an error, not the earlier task. */
    @Test
    public void linkToAMissingTaskAfterARealOneShowsAnError() {
        AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        // The dashboard is reached first, so the link is opened by an app that is logged in and
        // has loaded its data.
        Activity task = AppRun.follow(openLink("https://mivarix.com/a/#!/projects/40/tasks/70"));
        assertEquals(TaskDetailActivity.class, task.getClass());

        // The number of dialogs before the second link is recorded, so the wait can notice a new
        // error dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity missing = openLink("https://mivarix.com/a/#!/projects/40/tasks/9999");
        // Either outcome ends the wait, so a wrongly started activity fails the assertion below
        // instead of timing out.
        AppRun.waitUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs || shadowOf(missing).peekNextStartedActivity() != null);
        assertNull(shadowOf(missing).peekNextStartedActivity());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("That link could not be opened."));
    }

    /**
     * Starts StartupActivity with a view intent for the link, as opening the link from outside the
     * app would do.
     */
    private static Activity openLink(String link) {
        return Robolectric.buildActivity(StartupActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }
}
