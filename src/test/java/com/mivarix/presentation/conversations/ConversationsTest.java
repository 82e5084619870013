/*
 * Drives a workspace's conversations section against the test server. Each test wipes the app's
 * local database, logs in, opens the "Website relaunch" workspace's conversations list and acts
 * through the real views. It then polls the server's store until the resulting record appears.
 * launchPlan() builds on conversations(), so every test that starts on the detail screen first
 * goes through login and the list. Conversation 110 is the one titled "Launch plan", and workspace
 * 40 is where created items land.
 */
package com.mivarix.presentation.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.data.storage.orm.ORMHelper;
import com.mivarix.presentation.tasks.TaskScreen;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A workspace's conversations: create, read and comment, rename, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class ConversationsTest extends ServerRun {

    @Before
    public void setUp() throws Exception {
        // A new install: the app's database helper outlives a test in this JVM.
        ORMHelper.reset(RuntimeEnvironment.getApplication());
    }

    /** Alice's workspace "Website relaunch" on its conversations section. */
    private Activity conversations() {
        // Login starts a new activity, so follow() takes that one before the workspace is opened
        // by its title.
        Activity hub = Screens.openWorkspace(AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret")),
                "Website relaunch");
        hub.findViewById(R.id.command_conversations).performClick();
        // Waiting for a known title makes sure the list has loaded from the server before callers
        // tap or read rows.
        Screens.waitForText(hub.findViewById(R.id.content), "Launch plan");
        return hub;
    }

    /**
     * Opens "Launch plan" from the list and returns its detail screen once the opening comment's
     * text shows, which means its comments have loaded.
     */
    private Activity launchPlan() {
        Activity hub = conversations();
        Screens.tap(hub.findViewById(R.id.content), "Launch plan");
        Activity detail = AppRun.follow(hub);
        Screens.waitForText(detail.getWindow().getDecorView(), "Launch is planned for May.");
        return detail;
    }

    /**
     * Looks the conversation up by name because a new conversation's id comes from the server;
     * gives null until such a record exists.
     */
    private JsonObject conversationNamed(String name) {
        return server.store().first("conversations", c -> name.equals(c.get("name").getAsString()));
    }

    @Test
    public void newConversationIsCreatedInTheWorkspace() throws Exception {
        Activity hub = conversations();
        hub.findViewById(R.id.content).findViewById(R.id.floating_button).performClick();
        Activity create = AppRun.follow(hub);
        assertEquals(CreateConversationActivity.class, create.getClass());

        ((EditText) create.findViewById(R.id.title)).setText("Venue for the launch");
        ((EditText) create.findViewById(R.id.body)).setText("Who books the room?");
        create.findViewById(R.id.accept).performClick();

        // Sending is asynchronous, so the test polls until the record reaches the store; reading
        // it earlier would give null.
        Screens.untilServer(() -> conversationNamed("Venue for the launch") != null);
        JsonObject created = conversationNamed("Venue for the launch");
        assertEquals(40, created.get("project_id").getAsLong());
        // The body typed on the create screen is stored as a comment that targets the new
        // conversation, so it is found by target_id and not on the conversation record.
        assertEquals("Who books the room?", server.store().first("comments",
                c -> c.get("target_id").getAsLong() == created.get("id").getAsLong()).get("body").getAsString());
        // The workspace's open list shows it, also once pulled to refresh from the server (where
        // another device renamed the older conversation meanwhile).
        View list = hub.findViewById(R.id.content);
        Screens.waitForText(list, "Venue for the launch");
        // Renames conversation 110 directly through the API as user 1, so the list can learn the
        // new name only from a pull to refresh.
        AppRun.api(server, 1, "PUT", "conversations/110", "{\"name\":\"Launch plan for June\"}");
        TaskScreen.pullToRefresh((SwipeRefreshLayout) list.findViewById(R.id.swipe));
        Screens.waitForText(list, "Launch plan for June");
        // After the refresh the list must still hold the conversation made on this device next to
        // the renamed one.
        assertTrue(Screens.texts(list).contains("Venue for the launch"));
    }

    @Test
    public void commentWithAPhotoIsPostedToTheConversation() throws Exception {
        AppRun.installCamera();
        Activity detail = launchPlan();
        View composer = detail.findViewById(R.id.av_add_comment);

        composer.findViewById(R.id.button_attach).performClick();
        composer.findViewById(R.id.attach_camera).performClick();
        // The camera app writes the photo where the app asked for it, then answers.
        Intent chooser = Screens.started(detail);
        // The camera intent sits inside a chooser; the output Uri the app asked for is in the
        // inner intent's EXTRA_OUTPUT, and only its last segment is used to place the file.
        Uri output = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // Writes a small file at that path so the app has something to upload when the camera's
        // result arrives.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, null);
        // Sending only after the counter reads 1 keeps the file attached to this comment.
        AppRun.waitUntil(() -> "1".contentEquals(((TextView) composer.findViewById(R.id.files_attached_counter)).getText()));

        ((EditText) composer.findViewById(R.id.text)).setText("Here is the stage plan");
        composer.findViewById(R.id.button_send).performClick();

        // Waits until the comment carries exactly one file id before the file record is read from
        // the store.
        Screens.untilServer(() -> server.store().first("comments", c -> "Here is the stage plan".equals(c.get("body").getAsString())
                && c.get("file_ids").getAsJsonArray().size() == 1) != null);
        JsonObject comment = server.store().first("comments", c -> "Here is the stage plan".equals(c.get("body").getAsString()));
        JsonObject file = server.store().get("files", comment.get("file_ids").getAsJsonArray().get(0).getAsLong());
        assertEquals("image/jpeg", file.get("mime_type").getAsString());
        // The uploaded file must be typed image/jpeg and filed under workspace 40, the workspace
        // the conversation belongs to.
        assertEquals(40, file.get("project_id").getAsLong());
        Screens.waitForText(detail.getWindow().getDecorView(), "Here is the stage plan");
    }

    @Test
    public void renamingTheTitleChangesTheConversation() {
        Activity detail = launchPlan();
        detail.findViewById(R.id.edittext_title).performClick();
        // Tapping the title opens an edit dialog; the test takes it as the latest dialog from the
        // shadow because the screen exposes no reference to it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("Launch plan for June");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Conversation 110 is read again on each poll, so success depends on the server's name and
        // not on what the screen shows.
        Screens.untilServer(() -> "Launch plan for June".equals(server.store().get("conversations", 110).get("name").getAsString()));
        Screens.waitForText(detail.getWindow().getDecorView(), "Launch plan for June");
    }

    @Test
    public void deletingTheConversationClosesItAndRemovesIt() {
        Activity detail = launchPlan();
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Both conditions must hold at once: the screen closes itself and the record for 110 is
        // gone from the store.
        Screens.untilServer(() -> detail.isFinishing() && server.store().get("conversations", 110) == null);
    }
}
