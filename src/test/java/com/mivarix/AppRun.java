package com.mivarix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.google.firebase.provider.FirebaseInitProvider;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.presentation.start.LoginStagingActivity;

import backend.StubServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Test helper: runs the app's own navigation under Robolectric and reads what a screen shows. */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the stand-in backend on a free port of this machine with the seed data. */
    public static StubServer startServer() throws IOException {
        return StubServer.start(0, Paths.get("stubs/backend/seed.json"));
    }

    /**
     * Creates the manifest's Firebase start-up provider, as a device does when the app's process
     * starts; Robolectric creates no manifest provider by itself. Without it the crash reporter,
     * which every reported error goes through, has no Firebase app.
     */
    public static void startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.mivarix.firebaseinitprovider");
    }

    /**
     * Stops the stand-in server, then lets the work the app still has in flight end (it fails at
     * the stopped server) and the main thread run what it posts, until that thread has had nothing
     * to run for a second. Robolectric resets the app after each test: a result that reached the
     * main thread later ran in the next test's set-up, on the screens of the app that was reset.
     */
    public static void stop(StubServer server) {
        server.stop();
        long quiet = System.currentTimeMillis();
        long end = quiet + 10000;
        while (System.currentTimeMillis() - quiet < 1000 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the screens with a fixed https host (workspace.example, service.example, tasks.example,
     * which the JVM's hosts file names for this machine) reach the stand-in: it also answers over
     * TLS on this machine's https port, and its certificate is the one the JVM trusts, as a
     * certificate installed on a device would be. untrustServer() undoes the trust. Google's API
     * host (www.googleapis.com, single sign-on) is served the same way.
     */
    public static void serveFixedHosts(StubServer server) throws Exception {
        long end = System.currentTimeMillis() + 120000;
        while (true) {
            try {
                server.listenTls(443, BuildConfig.TYPE_HOST, "service.example", "tasks.example", "www.googleapis.com");
                break;
            } catch (BindException busy) {
                // Another test run holds the port for a moment; binding it needs root (or a lowered
                // net.ipv4.ip_unprivileged_port_start).
                if (System.currentTimeMillis() > end || !String.valueOf(busy.getMessage()).contains("in use")) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend", server.certificate());
        File file = File.createTempFile("trusted", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trusted.store(out, "trusted".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "trusted");
        // HttpsURLConnection (AppAuth's token request) keeps the default it made before.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    public static void untrustServer() {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStoreType");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
    }

    /**
     * Logs in through the custom-host login screen, as a user of the hidden gesture does, and
     * starts the screen that the login leads to.
     */
    public static Activity logIn(StubServer server, String email, String password) {
        Activity login = Robolectric.buildActivity(LoginStagingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.host)).setText("http://" + BuildConfig.TYPE_HOST + ":" + server.port());
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return follow(login);
    }

    /**
     * Points the app at a stand-in server through its own host setting, as the hidden custom-host
     * screens write it. The name is the build's host type, which the JVM's hosts file
     * (src/test/resources/hosts) maps to this machine, so the app's host rules hold.
     */
    public static void useServer(Context context, int port) {
        context.getSharedPreferences(HostConfigurationLocalRepository.PREFERENCES_HOST, Context.MODE_PRIVATE).edit()
                .putString(HostConfigurationLocalRepository.KEY_HOST_URL, "http://" + BuildConfig.TYPE_HOST + ":" + port)
                .commit();
    }

    /**
     * Lets background use cases finish and the main thread run what they posted, its clock moving
     * with real time, until the condition holds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Calls the stand-in server's API as the given user, as that user's other device would (a
     * token for the user is put in the server's store). Returns the answer's JSON, or null.
     */
    public static JsonElement api(StubServer server, long userId, String method, String path, String json)
            throws IOException {
        String token = UUID.randomUUID().toString();
        JsonObject record = new JsonObject();
        record.addProperty("access_token", token);
        record.addProperty("user_id", userId);
        record.addProperty("expires_at", Long.MAX_VALUE / 2);
        server.store().insert("tokens", record);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() >= 300) {
            throw new IOException(method + " " + path + " -> " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    /** Swipes the view sideways across its parent with a finger, as a user dismissing a row does. */
    public static void swipeAway(View view) {
        View parent = (View) view.getParent();
        float y = view.getTop() + view.getHeight() / 2f;
        float x = view.getLeft() + 10;
        long down = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    x + step * parent.getWidth() / 10f, y, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP,
                x + parent.getWidth(), y, 0));
    }

    /** Installs a camera app that takes pictures for others, and lets the app read pictures. */
    public static void installCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(camera, capture);
    }

    /** Waits for the given activity to start another one, then starts that one as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static android.app.Application servicesOf;
    private static final Map<Class<?>, Service> RUNNING = new HashMap<>();

    /**
     * Runs the services the app has started since the last call, in order, as the system would: a
     * service is created once and stays running for the later intents.
     */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (servicesOf != app) {
            servicesOf = app;
            RUNNING.clear();
        }
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                RUNNING.computeIfAbsent(type, t -> Robolectric.buildService(type).create().get()).onStartCommand(intent, 0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** waitUntil, running the services that the app starts meanwhile (as the upload queue's). */
    public static void waitRunningServices(BooleanSupplier condition) {
        waitUntil(() -> {
            runStartedServices();
            return condition.getAsBoolean();
        });
    }

    /**
     * Runs the work enqueued with JobScheduler (JobIntentService.enqueueWork) whose delay has passed
     * on the app's clock, oldest first, each in a new instance of its JobIntentService, as the
     * system does when a job is due (through ShadowJobWorkScheduler, which keeps the work). Work
     * not yet due stays pending. Returns the jobs it ran.
     */
    public static List<JobInfo> runJobWork() throws Exception {
        return runJobWork(false);
    }

    /**
     * As runJobWork(); inBackground handles each work item on a thread of its own, as the system
     * does (work that blocks, as a Play services task awaited, refuses the main thread), the main
     * thread running meanwhile.
     */
    @SuppressWarnings("unchecked")
    public static List<JobInfo> runJobWork(boolean inBackground) throws Exception {
        List<Object[]> due = new ArrayList<>();
        synchronized (ShadowJobWorkScheduler.class) {
            for (Object[] item : ShadowJobWorkScheduler.work()) {
                if ((Long) item[2] + ((JobInfo) item[0]).getMinLatencyMillis() <= SystemClock.uptimeMillis()) {
                    due.add(item);
                }
            }
            ShadowJobWorkScheduler.work().removeAll(due);
        }
        Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        List<JobInfo> ran = new ArrayList<>();
        for (Object[] item : due) {
            JobInfo job = (JobInfo) item[0];
            Class<? extends JobIntentService> type =
                    (Class<? extends JobIntentService>) Class.forName(job.getService().getClassName());
            JobIntentService service = Robolectric.buildService(type).create().get();
            Intent intent = ((JobWorkItem) item[1]).getIntent();
            if (inBackground) {
                Exception[] failure = new Exception[1];
                Thread worker = new Thread(() -> {
                    try {
                        handle.invoke(service, intent);
                    } catch (ReflectiveOperationException e) {
                        failure[0] = e;
                    }
                });
                worker.start();
                waitUntil(() -> !worker.isAlive());
                if (failure[0] != null) {
                    throw failure[0];
                }
            } else {
                handle.invoke(service, intent);
            }
            ran.add(job);
        }
        return ran;
    }

    /** The jobs enqueued with JobScheduler that have not run yet, oldest first. */
    public static List<JobInfo> pendingJobWork() {
        List<JobInfo> jobs = new ArrayList<>();
        synchronized (ShadowJobWorkScheduler.class) {
            ShadowJobWorkScheduler.work().forEach(item -> jobs.add((JobInfo) item[0]));
        }
        return jobs;
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
