package com.mivarix.presentation.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.presentation.startup.UpdateActivity;

import backend.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login screen (A4, A5, A6, A7, A9), which logs in to its fixed host: the stand-in answers
 * for it over TLS.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        AppRun.startFirebase();
        server = AppRun.startServer();
        AppRun.serveFixedHosts(server);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Lets a shown message time out: the material library keeps the current one across tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppRun.untrustServer();
        server.stop();
    }

    /** A4: a username logs in; the device account is the user's email. */
    @Test
    public void usernameLoginLeadsToTheDataLoad() {
        logIn("bob", "bob-secret");
        assertEquals(UpdateActivity.class, AppRun.follow(login).getClass());
        assertEquals("bob@example.com", AccountManager.get(login).getAccountsByType("com.mivarix")[0].name);
    }

    @Test
    public void wrongPasswordAndUnknownUserAreRefused() {
        String refused = login.getString(R.string.login_error_check_credentials);
        logIn("bob", "not-bobs");
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(refused));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppRun.waitUntil(() -> !AppRun.visibleTexts(login).contains(refused));
        logIn("nobody@example.com", "bob-secret");
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(refused));
        assertEquals(0, AccountManager.get(login).getAccountsByType("com.mivarix").length);
    }

    /** A5: a user with two-factor login is asked for the code; a wrong code is refused. */
    @Test
    public void twoFactorCodeCompletesTheLogin() {
        logIn("carol@example.com", "carol-secret");
        submitCode("135790");
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(login.getString(R.string.login_error_invalid_two_factor_code)));

        logIn("carol@example.com", "carol-secret");
        submitCode("246810");
        assertEquals(UpdateActivity.class, AppRun.follow(login).getClass());
    }

    /** A6: after the terms, the Google account picker opens; a sign-in that fails is reported. */
    @Test
    public void failedGoogleSignInIsReported() {
        clickGoogleButton();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, new Intent());
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(login.getString(R.string.login_error_google_login)));
    }

    /** A7: on a device its organization manages, the Google button starts single sign-on instead. */
    @Test
    public void managedDeviceStartsSingleSignOn() {
        ComponentName admin = new ComponentName("com.example.mdm", "com.example.mdm.Admin");
        DevicePolicyManager policies = (DevicePolicyManager) login.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policies).setActiveAdmin(admin);
        shadowOf(policies).setProfileOwner(admin);

        clickGoogleButton();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        // This device has no browser for the sign-on page.
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(login.getString(R.string.error_no_default_browser)));
    }

    /** A9: the forgot-password link opens the reset page. */
    @Test
    public void forgotPasswordOpensTheResetPage() {
        login.findViewById(R.id.forgot_password).performClick();
        Activity forgot = AppRun.follow(login);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        WebView page = forgot.findViewById(R.id.webview);
        assertEquals(forgot.getString(R.string.url_forgot_password), shadowOf(page).getLastLoadedUrl());
    }

    private void logIn(String user, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
    }

    /** The Google button takes clicks through the button it holds. */
    private void clickGoogleButton() {
        ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
    }

    private void submitCode(String code) {
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static android.widget.Button button(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }
}
