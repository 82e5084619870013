package com.mivarix.presentation.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.mivarix.AppRun;
import com.mivarix.BuildConfig;
import com.mivarix.R;
import com.mivarix.ServerRun;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.signup.VerificationSentActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.UpdateActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Sign-up with email, on a custom server, and the password login it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest extends ServerRun {

    @Before
    public void setUp() throws Exception {
        // The e-mail animation repeats while the screen stays; frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        AppRun.startFirebase();
        AppRun.serveFixedHosts(server);
    }

    @After
    public void tearDown() {
        AppRun.untrustServer();
    }

    /** A new address gets a verification e-mail and the "sent" screen, which tells of it. */
    @Test
    public void newAddressIsSentAVerification() {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signUp(signup, "dana@example.com");
        Activity sent = AppRun.follow(signup);
        assertEquals(VerificationSentActivity.class, sent.getClass());
        assertTrue(AppRun.visibleTexts(sent).contains(sent.getString(R.string.email_verification_sent)));
        assertNotNull(pendingSignup("dana@example.com"));
    }

    @Test
    public void malformedAddressIsRejectedOnTheScreen() {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signUp(signup, "dana.example.com");
        AppRun.waitUntil(() -> AppRun.visibleTexts(signup).contains(signup.getString(R.string.error_email_invalid_pattern)));
        assertTrue(server.store().all("signups").isEmpty());
    }

    /** A known address goes on to the password, which logs in; the next launch opens the dashboard. */
    @Test
    public void knownAddressLogsInWithItsPassword() {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signUp(signup, "alice@example.com");
        logInWithPassword(AppRun.follow(signup), "alice-secret");
        assertEquals(DashboardActivity.class, nextLaunch().getClass());
    }

    /** The custom-server sign-up asks the server the user typed. */
    @Test
    public void customServerSignupAsksTheTypedServer() {
        Activity signup = Robolectric.buildActivity(SignupStagingActivity.class).setup().get();
        EditText host = signup.findViewById(R.id.host);
        host.setText("http://" + BuildConfig.TYPE_HOST + ":" + server.port());
        signUp(signup, "erin@example.com");
        assertEquals(VerificationSentActivity.class, AppRun.follow(signup).getClass());
        assertNotNull(pendingSignup("erin@example.com"));
    }

    /** A known address on the custom server logs in there, and the next launch stays there. */
    @Test
    public void customServerSignupOfAKnownAddressLogsInThere() throws Exception {
        StubServer typed = AppRun.startServer();
        try {
            String url = "http://" + BuildConfig.TYPE_HOST + ":" + typed.port();
            Activity signup = Robolectric.buildActivity(SignupStagingActivity.class).setup().get();
            ((EditText) signup.findViewById(R.id.host)).setText(url);
            signUp(signup, "alice@example.com");
            logInWithPassword(AppRun.follow(signup), "alice-secret");

            assertEquals(url, signup.getSharedPreferences(HostConfigurationLocalRepository.PREFERENCES_HOST,
                    Context.MODE_PRIVATE).getString(HostConfigurationLocalRepository.KEY_HOST_URL, null));
            assertFalse(typed.store().all("tokens").isEmpty());
            assertEquals(DashboardActivity.class, nextLaunch().getClass());
        } finally {
            typed.stop();
        }
    }

    /** Logs in on the password screen, which leads through the data load to the dashboard. */
    private static void logInWithPassword(Activity password, String secret) {
        assertEquals(PasswordLoginActivity.class, password.getClass());
        ((EditText) password.findViewById(R.id.edittext_password)).setText(secret);
        password.findViewById(R.id.next_button).performClick();
        Activity update = AppRun.follow(password);
        assertEquals(UpdateActivity.class, update.getClass());
        assertEquals(DashboardActivity.class, AppRun.follow(update).getClass());
    }

    /** Launches the app again as the launcher does and starts the screen it leads to. */
    private static Activity nextLaunch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return AppRun.follow(Robolectric.buildActivity(StartupActivity.class, launcher).setup().get());
    }

    private static void signUp(Activity signup, String email) {
        ((EditText) signup.findViewById(R.id.email)).setText(email);
        signup.findViewById(R.id.signup).performClick();
    }

    private Object pendingSignup(String email) {
        return server.store().first("signups", s -> email.equals(s.get("email").getAsString()));
    }
}
