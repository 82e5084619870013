/*
 * Drives the task screen's comments through Robolectric against the stub server from TaskRun.
 * Tests either post from the comment box and wait with TaskScreen.uploadUntil for the server's
 * comments table to change, or seed rows straight into the store and open the task to check how
 * the app renders them. After an upload the screen is pulled to refresh before its texts are read,
 * and span checks go through spannedContaining, which searches the shown view tree for the
 * TextView holding a given text. Each test picks its user by login, since authorship decides which
 * menu entries appear.
 */
package com.mivarix.presentation.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.presentation.tasks.TaskRun;
import com.mivarix.presentation.tasks.TaskScreen;
import com.mivarix.presentation.utils.html.BulletSpan;
import com.mivarix.presentation.utils.html.QuoteSpan;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Comments on a task, with time spent, replies, and the author's edit and delete from the comment menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CommentsTest extends TaskRun {

    /**
     * First comments row whose body equals the text exactly, or null; rows without a body are
     * skipped so get never meets a missing field.
     */
    private JsonObject comment(String body) {
        return server.store().first("comments", c -> c.has("body") && body.equals(c.get("body").getAsString()));
    }

    /**
     * Opens the task titled "Draft the home page copy" as the given user; comments posted there
     * land on task 70, where several tests also seed theirs.
     */
    private Activity open(String email, String password) {
        return TaskScreen.open(server, email, password, "Draft the home page copy", "Please keep it short.");
    }

    /**
     * The box is searched inside av_add_comment because R.id.text also names the edit fields of
     * the reply and edit dialogs.
     */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.av_add_comment).findViewById(R.id.text)).setText(text);
    }

    private static void send(Activity screen) {
        screen.findViewById(R.id.button_send).performClick();
    }

    @Test
    public void commentIsPosted() {
        Activity screen = open("bob@example.com", "bob-secret");
        type(screen, "The **hero** copy is in the doc.");
        send(screen);
        // Posting is asynchronous, so the test waits on the server store rather than on the
        // screen.
        TaskScreen.uploadUntil(() -> comment("The **hero** copy is in the doc.") != null);
        JsonObject posted = comment("The **hero** copy is in the doc.");
        assertEquals(2, posted.get("user_id").getAsLong());
        assertEquals(70, posted.get("target_id").getAsLong());
        // Refreshing reloads the list from the server, so the text shown is the stored comment.
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "The **hero** copy is in the doc.");
        // Sent once, and with no time spent no time row shows.
        assertEquals(1, server.store().find("comments", c -> posted.get("body").equals(c.get("body"))).size());
        // Time rows read like "1h 30m - Today", so "m - " anywhere in the screen's texts would
        // mean a time row is shown.
        assertFalse(Screens.texts(screen).toString().contains("m - "));
    }

    @Test
    public void timeSpentIsBooked() {
        Activity screen = open("bob@example.com", "bob-secret");
        TaskScreen.menu(screen, R.id.action_add_time_spent);
        ((NumberPicker) screen.findViewById(R.id.hours_picker)).setValue(1);
        ((NumberPicker) screen.findViewById(R.id.minutes_picker)).setValue(30);
        type(screen, "Wrote the first draft.");
        send(screen);
        TaskScreen.uploadUntil(() -> comment("Wrote the first draft.") != null);
        // One hour and thirty minutes on the pickers are stored as 90 minutes, dated today in ISO
        // form.
        assertEquals(90, comment("Wrote the first draft.").get("minutes").getAsInt());
        assertEquals(LocalDate.now().toString(), comment("Wrote the first draft.").get("time_tracking_on").getAsString());
        TaskScreen.pullToRefresh(screen);
        // The same booking shows as hours and minutes followed by a relative day.
        Screens.waitForText(TaskScreen.root(screen), "1h 30m - Today");
    }

    @Test
    public void adminRepliesToAComment() {
        // Seeded as user 2 on task 72, so the user who signs in on that task next is not the
        // author.
        server.store().insert("comments", JsonParser.parseString("{\"target_type\": \"Task\", \"target_id\": 72, "
                + "\"project_id\": 40, \"user_id\": 2, \"body\": \"The certificate expires in May.\", "
                + "\"body_html\": \"<p>The certificate expires in May.</p>\"}").getAsJsonObject());
        Activity screen = TaskScreen.open(server, "alice@example.com", "alice-secret", "Set up the staging server",
                "The certificate expires in May.");
        Screens.tap(TaskScreen.root(screen), "The certificate expires in May.");
        Dialog menu = nextDialog();
        // Not the author: no editing.
        assertFalse(Screens.texts(root(menu)).contains("Edit"));
        // pick selects an entry in the menu dialog; nextDialog then returns the reply dialog that
        // entry opens.
        TaskScreen.pick(root(menu), "Reply");
        AlertDialog reply = (AlertDialog) nextDialog();
        ((EditText) reply.findViewById(R.id.text)).setText("Renewing it this week.");
        reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TaskScreen.uploadUntil(() -> comment("Renewing it this week.") != null);
        // The reply links to its parent through parent_comment_id holding the parent's id.
        assertEquals(comment("The certificate expires in May.").get("id"), comment("Renewing it this week.").get("parent_comment_id"));
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "Renewing it this week.");
        // The reply quotes its parent.
        List<String> texts = Screens.texts(screen);
        // indexOf finds the reply's first occurrence, and the entry just before it must be the
        // parent's text, so a quote placed after the reply fails.
        assertEquals("The certificate expires in May.", texts.get(texts.indexOf("Renewing it this week.") - 1));
    }

    @Test
    public void ownCommentIsEditedThenDeleted() {
        Activity screen = open("bob@example.com", "bob-secret");
        type(screen, "First tries are in the doc.");
        send(screen);
        TaskScreen.uploadUntil(() -> comment("First tries are in the doc.") != null);
        // The server id is kept so the later edit and delete are checked on this same row whatever
        // its body becomes.
        long id = comment("First tries are in the doc.").get("id").getAsLong();
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "First tries are in the doc.");

        Screens.tap(TaskScreen.root(screen), "First tries are in the doc.");
        Dialog menu = nextDialog();
        TaskScreen.pick(root(menu), "Edit");
        AlertDialog edit = (AlertDialog) nextDialog();
        ((EditText) edit.findViewById(R.id.text)).setText("First tries are in the shared doc.");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for this row's body to change shows the edit updated the comment instead of
        // adding one.
        TaskScreen.uploadUntil(() -> "First tries are in the shared doc.".equals(server.store().get("comments", id).get("body").getAsString()));
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "First tries are in the shared doc.");

        Screens.tap(TaskScreen.root(screen), "First tries are in the shared doc.");
        menu = nextDialog();
        TaskScreen.pick(root(menu), "Delete");
        ((AlertDialog) nextDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TaskScreen.uploadUntil(() -> server.store().get("comments", id) == null);
        TaskScreen.pullToRefresh(screen);
        // After a removal there is no text to wait for, so a fixed pause lets the refresh finish
        // before absence is checked.
        Screens.pause(1000);
        assertFalse(Screens.texts(screen).contains("First tries are in the shared doc."));
    }

    @Test
    public void commentHtmlShowsStylesLinksListsAndQuotes() {
        // One comment mixes bold, a link, a two-item list and a blockquote; its body is a dash, so
        // the text found on screen comes from body_html.
        server.store().insert("comments", JsonParser.parseString("{\"target_type\": \"Task\", \"target_id\": 70, "
                + "\"project_id\": 40, \"user_id\": 1, \"body\": \"-\", \"body_html\": \"<p>Ship <strong>today</strong>, "
                + "see <a href='https://example.com/brief'>the brief</a></p><ul><li>hero</li><li>footer</li></ul>"
                + "<blockquote>old copy</blockquote>\"}").getAsJsonObject());
        Activity screen = open("bob@example.com", "bob-secret");
        Spanned text = spannedContaining(TaskScreen.root(screen), "Ship today");
        String plain = text.toString();
        // The bold span must cover "today", and no StyleSpan may overlap the text before it, so
        // the bold cannot spread onto "Ship".
        StyleSpan bold = text.getSpans(plain.indexOf("today"), plain.indexOf("today") + 5, StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(0, text.getSpans(0, plain.indexOf("today"), StyleSpan.class).length);

        ClickableSpan link = text.getSpans(plain.indexOf("the brief"), plain.indexOf("the brief") + 9, ClickableSpan.class)[0];
        // Clicking the span must start an ACTION_VIEW activity for the href, not for the link
        // text.
        link.onClick(TaskScreen.root(screen));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/brief", view.getDataString());

        // Each list item carries a bullet, the blockquote a quote span, and the quote must not
        // spread onto the list items.
        assertEquals(1, text.getSpans(plain.indexOf("hero"), plain.indexOf("hero") + 4, BulletSpan.class).length);
        assertEquals(1, text.getSpans(plain.indexOf("footer"), plain.indexOf("footer") + 6, BulletSpan.class).length);
        assertEquals(1, text.getSpans(plain.indexOf("old copy"), plain.indexOf("old copy") + 8, QuoteSpan.class).length);
        assertEquals(0, text.getSpans(plain.indexOf("hero"), plain.indexOf("hero") + 4, QuoteSpan.class).length);
    }

    @Test
    public void quotedLinkInANewCommentLeadsToTheAddressAlone() {
        Activity screen = open("bob@example.com", "bob-secret");
        type(screen, "See \"https://example.com/brief\" first.");
        send(screen);
        // No server wait: the comment is checked as the screen shows it right after sending.
        Screens.waitForText(TaskScreen.root(screen), "See \"https://example.com/brief\" first.");
        Spanned text = spannedContaining(TaskScreen.root(screen), "first.");
        String plain = text.toString();
        // The span is looked up at "https"; the address it opens must stop before the closing
        // quote mark.
        ClickableSpan link = text.getSpans(plain.indexOf("https"), plain.indexOf("https") + 5, ClickableSpan.class)[0];
        link.onClick(TaskScreen.root(screen));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/brief", view.getDataString());
    }

    @Test
    public void commentHtmlKeepsTextBeforeAPictureAndInStyledSpans() {
        // An image followed by a paragraph with a highlighted span: the text before the image must
        // stay as its own line, and the highlighted word must not turn into an image span.
        server.store().insert("comments", JsonParser.parseString("{\"target_type\": \"Task\", \"target_id\": 70, "
                + "\"project_id\": 40, \"user_id\": 1, \"body\": \"-\", \"body_html\": \"<p>See the mockup "
                + "<img src='/files/mockup.png'></p><p>Ask <span class='highlight'>Carol</span> first</p>\"}").getAsJsonObject());
        Activity screen = open("bob@example.com", "bob-secret");
        Screens.waitForText(TaskScreen.root(screen), "Ask Carol first");
        List<String> texts = Screens.texts(TaskScreen.root(screen));
        // The texts list is the failure message, so a failed check shows what the screen held.
        assertTrue(texts.toString(), texts.contains("See the mockup"));
        Spanned text = spannedContaining(TaskScreen.root(screen), "Ask Carol first");
        int carol = text.toString().indexOf("Carol");
        assertEquals(0, text.getSpans(carol, carol + 5, ImageSpan.class).length);
    }

    /** A coworker who joins the workspace and comments while the task is open is offered for a mention after a refresh. */
    @Test
    public void coworkerWhoJoinedIsOfferedForAMentionAfterARefresh() {
        Activity screen = open("bob@example.com", "bob-secret");
        // The mention suggestions list belongs to the comment box.
        View mentions = screen.findViewById(R.id.av_add_comment).findViewById(R.id.list);
        type(screen, "@");
        // A bare @ first loads the suggestions known when the screen opened, which include an
        // existing coworker.
        Screens.waitForText(mentions, "Carol Chen");
        // Adds a new user to organization 20 and project 40 and gives them a comment on task 70,
        // all while the screen stays open.
        server.store().insert("users", JsonParser.parseString("{\"id\": 4, \"email\": \"erin@example.com\","
                + " \"username\": \"erin\", \"first_name\": \"Erin\", \"last_name\": \"Walsh\"}").getAsJsonObject());
        server.store().insert("memberships", JsonParser.parseString(
                "{\"user_id\": 4, \"organization_id\": 20, \"role\": \"participant\"}").getAsJsonObject());
        server.store().insert("people", JsonParser.parseString(
                "{\"user_id\": 4, \"project_id\": 40, \"role\": \"participant\"}").getAsJsonObject());
        server.store().insert("comments", JsonParser.parseString("{\"target_type\": \"Task\", \"target_id\": 70, "
                + "\"project_id\": 40, \"user_id\": 4, \"body\": \"Happy to help with the copy.\", "
                + "\"body_html\": \"<p>Happy to help with the copy.</p>\"}").getAsJsonObject());
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), "Happy to help with the copy.");
        type(screen, "@er");
        // Waiting for the existing coworker to leave the list shows the "@er" filter applied
        // before the new name is asserted.
        AppRun.waitUntil(() -> !Screens.texts(mentions).contains("Carol Chen"));
        assertTrue(Screens.texts(mentions).toString(), Screens.texts(mentions).contains("Erin Walsh"));
    }

    /** The styled text of the visible text view whose text contains the given part. */
    private static Spanned spannedContaining(View view, String part) {
        // Depth-first in child order: the first shown TextView whose text contains part wins; its
        // text is cast to Spanned, and null comes back when nothing matches.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return (Spanned) ((TextView) view).getText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Spanned found = spannedContaining(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
