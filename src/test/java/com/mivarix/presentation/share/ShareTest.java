/*
 * Simulates another app sharing plain text. share starts StartupActivity with an ACTION_SEND
 * intent and follows it to ShareActivity, after setUp has logged in. pick taps a selector, then
 * waits in the newest showing DialogFragment until no visible ProgressBar remains and the choice
 * is listed. Selections are made in the order the form offers them: workspace, then task list and
 * task, or conversation. Choosing an existing item and accepting posts a comment, which comment
 * polls for in server.store(). Choosing the create entry instead hands the text to a new task or
 * conversation form.
 */
package com.mivarix.presentation.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.presentation.conversations.CreateConversationActivity;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment;
import com.mivarix.presentation.share.task.ShareOnTaskFragment;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.tasks.CreateTaskActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Text shared from another app into a task or conversation comment, or a new item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class ShareTest extends ServerRun {

    /**
     * Logs in before each test, so the shared text is handled in a signed-in session.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
    }

    /** Another app shares the text: the system starts the app's launcher activity with ACTION_SEND. */
    private static Activity share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // setup() runs the startup activity through its lifecycle with the share intent. The
        // activity that follow returns must be ShareActivity.
        Activity share = AppRun.follow(Robolectric.buildActivity(StartupActivity.class, send).setup().get());
        assertEquals(ShareActivity.class, share.getClass());
        return share;
    }

    /** Taps the selector view, then, once it has loaded, the choice in the selector dialog it opens. */
    private static void pick(Activity screen, View selector, String choice) {
        selector.performClick();
        try {
            // All three conditions are rechecked on each poll, because dialog finds the showing
            // dialog again each time. Waiting only for the text could tap a list that is still
            // loading.
            AppRun.waitUntil(() -> dialog(screen) != null && !loading(dialog(screen))
                    && Screens.texts(dialog(screen)).contains(choice));
        } catch (AssertionError e) {
            // The timeout is rethrown with the texts the dialog does show, or with null when no
            // dialog is showing, so that a missing choice can be told from a missing dialog.
            throw new AssertionError(choice + " not offered: " + (dialog(screen) == null ? null : Screens.texts(dialog(screen))));
        }
        Screens.tap(dialog(screen), choice);
    }

    /**
     * Walks the view tree depth first and reports whether any visible ProgressBar is found. A view
     * that is not VISIBLE ends its branch, so a hidden spinner never counts as loading.
     */
    private static boolean loading(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The selector dialog shown last. */
    private static View dialog(Activity screen) {
        // The loop keeps overwriting shown, so the last showing dialog in the fragment manager's
        // list wins. The result is null when no dialog is showing.
        View shown = null;
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                shown = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return shown;
    }

    /**
     * Polls until a comment matches the test, then fetches the match again to return it.
     */
    private JsonObject comment(Predicate<JsonObject> test) {
        Screens.untilServer(() -> server.store().first("comments", test::test) != null);
        return server.store().first("comments", test::test);
    }

    @Test
    public void sharedTextBecomesATaskCommentOrANewTask() {
        Activity screen = share("See the new mockups");
        View page = Screens.fragment(screen, ShareOnTaskFragment.class).getView();
        pick(screen, page.findViewById(R.id.project), "Website relaunch");
        pick(screen, page.findViewById(R.id.tasklist), "To do");
        pick(screen, page.findViewById(R.id.tasks), "Draft the home page copy");
        // Accepting with an existing task chosen posts the text as a comment and finishes the
        // share screen.
        screen.findViewById(R.id.accept).performClick();

        AppRun.waitUntil(screen::isFinishing);
        JsonObject comment = comment(c -> "See the new mockups".equals(c.get("body").getAsString()));
        assertEquals("Task", comment.get("target_type").getAsString());
        // The comment must target the picked task, found as row 70 of type Task.
        assertEquals(70, comment.get("target_id").getAsLong());

        Activity second = share("Order new chairs");
        View secondPage = Screens.fragment(second, ShareOnTaskFragment.class).getView();
        pick(second, secondPage.findViewById(R.id.project), "Website relaunch");
        pick(second, secondPage.findViewById(R.id.tasklist), "In progress");
        // Picking the create entry instead of a task hands off to task creation without pressing
        // accept.
        pick(second, secondPage.findViewById(R.id.tasks), "Create a new task");

        // The new task's form starts from the shared text, workspace and task list.
        Activity create = AppRun.follow(second);
        assertEquals(CreateTaskActivity.class, create.getClass());
        assertEquals("Order new chairs", ((EditText) create.findViewById(R.id.description)).getText().toString());
        List<String> form = Screens.texts(create);
        assertTrue(form.toString(), form.contains("Website relaunch") && form.contains("In progress"));
        // The share screen is expected to finish after handing off to the new task's form.
        AppRun.waitUntil(second::isFinishing);
    }

    @Test
    public void sharedTextBecomesAConversationCommentOrANewConversation() {
        Activity screen = share("Launch moved to June");
        // The share screen opens with the task fragment, so the Conversation choice is tapped to
        // switch to the conversation fragment.
        Screens.tap(screen.getWindow().getDecorView(), "Conversation");
        View page = Screens.fragment(screen, ShareOnConversationFragment.class).getView();
        pick(screen, page.findViewById(R.id.project), "Website relaunch");
        pick(screen, page.findViewById(R.id.conversation), "Launch plan");
        screen.findViewById(R.id.accept).performClick();

        AppRun.waitUntil(screen::isFinishing);
        JsonObject comment = comment(c -> "Launch moved to June".equals(c.get("body").getAsString()));
        assertEquals("Conversation", comment.get("target_type").getAsString());
        // The comment must target the picked conversation, found as row 110 of type Conversation.
        assertEquals(110, comment.get("target_id").getAsLong());

        Activity second = share("Budget questions");
        Screens.tap(second.getWindow().getDecorView(), "Conversation");
        View secondPage = Screens.fragment(second, ShareOnConversationFragment.class).getView();
        pick(second, secondPage.findViewById(R.id.project), "Website relaunch");
        // As with tasks, the create entry goes straight to the creation form, with no accept
        // press.
        pick(second, secondPage.findViewById(R.id.conversation), "Create a new conversation");

        // The new conversation's form starts from the shared text and workspace.
        Activity create = AppRun.follow(second);
        assertEquals(CreateConversationActivity.class, create.getClass());
        assertEquals("Budget questions", ((EditText) create.findViewById(R.id.body)).getText().toString());
        assertTrue(Screens.texts(create).contains("Website relaunch"));
        // The share screen must finish once the new conversation's form has started.
        AppRun.waitUntil(second::isFinishing);
    }
}
