package com.mivarix.presentation.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;
import com.mivarix.data.storage.orm.ORMHelper;
import com.mivarix.presentation.fileviewer.FileViewerActivity;
import com.mivarix.presentation.tasks.TaskScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** A picture sent in a task comment, then opened in the viewer, shared and opened elsewhere. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesTest extends ServerRun {

    @Before
    public void setUp() throws Exception {
        ORMHelper.reset(RuntimeEnvironment.getApplication());
        // The file provider keeps the paths it first read for the whole process; each test has directories of its own.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    private JsonObject comment(String body) {
        return server.store().first("comments", c -> c.has("body") && body.equals(c.get("body").getAsString()));
    }

    /** Sends a comment with a picture from the camera, as a user does, until the server holds it; gives the picture. */
    private File sendPicture(Activity screen, String text) throws Exception {
        View composer = screen.findViewById(R.id.av_add_comment);
        composer.findViewById(R.id.button_attach).performClick();
        composer.findViewById(R.id.attach_camera).performClick();
        // The camera app writes the picture where the app asks for it, then answers.
        Intent chooser = Screens.started(screen);
        Uri output = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File picture = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> "1".contentEquals(((TextView) composer.findViewById(R.id.files_attached_counter)).getText()));
        ((EditText) composer.findViewById(R.id.text)).setText(text);
        composer.findViewById(R.id.button_send).performClick();
        Screens.untilServer(() -> comment(text) != null && comment(text).getAsJsonArray("file_ids").size() == 1);
        return picture;
    }

    /** Taps the picture of the comment once the task shows it again. */
    private static void openPreview(Activity screen, String text) {
        TaskScreen.pullToRefresh(screen);
        Screens.waitForText(TaskScreen.root(screen), text);
        AppRun.waitUntil(() -> screen.findViewById(R.id.imageview_image_preview).isShown());
        ((View) screen.findViewById(R.id.imageview_image_preview).getParent().getParent()).performClick();
    }

    @Test
    public void pictureIsSentOpenedAndShared() throws Exception {
        AppRun.installCamera();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.View");
        packages.addActivityIfNotPresent(gallery);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataType("image/*");
        packages.addIntentFilterForActivity(gallery, view);
        Activity screen = TaskScreen.open(server, "bob@example.com", "bob-secret", "Draft the home page copy",
                "Please keep it short.");
        File picture = sendPicture(screen, "The hero picture");
        JsonObject file = server.store().get("files", comment("The hero picture").getAsJsonArray("file_ids").get(0).getAsLong());
        assertEquals("image/jpeg", file.get("mime_type").getAsString());
        assertEquals(picture.length(), file.get("size").getAsLong());
        assertEquals(70, file.get("target_id").getAsLong());

        // The picture in the comment opens in the app's viewer, which shows the server's preview.
        openPreview(screen, "The hero picture");
        Activity viewer = AppRun.follow(screen);
        assertEquals(FileViewerActivity.class, viewer.getClass());
        assertTrue(Screens.texts(viewer).contains(file.get("name").getAsString()));
        WebView web = viewer.findViewById(R.id.webview);
        AppRun.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/files/" + file.get("id") + "/public"));

        // Shared and opened with another app, as a download the app hands over.
        shadowOf(viewer).getOptionsMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = ((Intent) Screens.started(viewer).getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals("com.mivarix.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        shadowOf(viewer).getOptionsMenu().performIdentifierAction(R.id.action_open, 0);
        Intent open = Screens.started(viewer);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/jpeg", open.getType());
        assertEquals("com.mivarix.fileprovider", open.getData().getAuthority());
    }

    /** A picture whose preview is still being made shows in the viewer after the user leaves the app and comes back. */
    @Test
    public void previewShowsAfterTheViewerPausesAndResumes() throws Exception {
        AppRun.installCamera();
        Activity screen = TaskScreen.open(server, "bob@example.com", "bob-secret", "Draft the home page copy",
                "Please keep it short.");
        sendPicture(screen, "The hero picture");
        openPreview(screen, "The hero picture");
        Intent open = Screens.started(screen);

        // The server is still making the preview, so it comes a few seconds after the viewer opens.
        JsonObject file = server.store().get("files", comment("The hero picture").getAsJsonArray("file_ids").get(0).getAsLong());
        file.addProperty("preview_at", System.currentTimeMillis() / 1000 + 3);
        ActivityController<FileViewerActivity> viewer = Robolectric.buildActivity(FileViewerActivity.class, open).setup();
        viewer.pause().resume();
        WebView web = viewer.get().findViewById(R.id.webview);
        AppRun.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/files/" + file.get("id") + "/public"));
    }
}
