package com.mivarix.presentation.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.ServerRun;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.onboarding.OnboardingActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.UpdateActivity;

import backend.Google;

import java.time.Duration;
import java.util.HashSet;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The login screen, which logs in to its fixed host: the stand-in answers
 * for it over TLS.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerRun {

    private Activity login;

    @Before
    public void setUp() throws Exception {
        AppRun.startFirebase();
        AppRun.serveFixedHosts(server);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Lets a shown message time out: the material library keeps the current one across tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppRun.untrustServer();
    }

    /** A username logs in; the device account is the user's email. */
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

    /** A user with two-factor login is asked for the code; a wrong code is refused. */
    @Test
    public void twoFactorCodeCompletesTheLogin() {
        logIn("carol@example.com", "carol-secret");
        submitCode("135790");
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(login.getString(R.string.login_error_invalid_two_factor_code)));

        logIn("carol@example.com", "carol-secret");
        submitCode("246810");
        assertEquals(UpdateActivity.class, AppRun.follow(login).getClass());
    }

    /** After the terms, the Google account picker opens; a sign-in that fails is reported. */
    @Test
    public void failedGoogleSignInIsReported() {
        clickGoogleButton();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, new Intent());
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(login.getString(R.string.login_error_google_login)));
    }

    /** A Google account new to the service signs up with it and goes on to the onboarding. */
    @Test
    public void googleSignInOfANewAccountLeadsToOnboarding() {
        pickGoogleAccount("gina@example.com", "Gina", "Lopez");
        assertEquals(OnboardingActivity.class, AppRun.follow(login).getClass());
        JsonObject gina = server.store().first("users", u -> "gina@example.com".equals(u.get("email").getAsString()));
        assertEquals("google", gina.get("provider").getAsString());
        assertEquals("Lopez", gina.get("last_name").getAsString());
        assertEquals(OnboardingActivity.class, relaunch().getClass());
    }

    /** The Google account of a user logs in; the next start opens the dashboard. */
    @Test
    public void googleSignInOfAnExistingAccountReachesTheDashboard() {
        pickGoogleAccount("bob@example.com", "Bob", "Lindqvist");
        Activity update = AppRun.follow(login);
        assertEquals(UpdateActivity.class, update.getClass());
        assertEquals(DashboardActivity.class, AppRun.follow(update).getClass());
        assertEquals(DashboardActivity.class, relaunch().getClass());
    }

    /** On a device its organization manages, the Google button starts single sign-on instead. */
    @Test
    public void managedDeviceStartsSingleSignOn() {
        manageDevice();
        clickGoogleButton();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        // This device has no browser for the sign-on page.
        AppRun.waitUntil(() -> AppRun.visibleTexts(login).contains(login.getString(R.string.error_no_default_browser)));
    }

    /**
     * Single sign-on in the browser, where the user signs in to Google as Alice, logs her in;
     * the next start opens the dashboard.
     */
    @Test
    public void singleSignOnLogsInTheAccountChosenInTheBrowser() throws Exception {
        ActivityController<AuthorizationManagementActivity> authorization = openSignOnPage();
        Uri page = shadowOf(authorization.get()).getNextStartedActivity().getData();

        // Google's sign-in page grants a code for the account and sends the browser to the app.
        JsonObject grant = new JsonObject();
        grant.addProperty("code", "code-for-alice");
        grant.addProperty("nonce", page.getQueryParameter("nonce"));
        grant.addProperty("email", "alice@example.com");
        grant.addProperty("given_name", "Alice");
        grant.addProperty("family_name", "Moreau");
        server.store().insert("google_grants", grant);
        returnFromBrowser(authorization, page, "code=code-for-alice");

        // AppAuth hands the response to the screen the app asked for, which finishes the sign-on.
        Activity token = AppRun.follow(login);
        assertEquals(TokenActivity.class, token.getClass());
        Activity update = AppRun.follow(token);
        assertEquals(UpdateActivity.class, update.getClass());
        assertEquals(DashboardActivity.class, AppRun.follow(update).getClass());
        assertEquals("alice@example.com", AccountManager.get(login).getAccountsByType("com.mivarix")[0].name);
        assertEquals(DashboardActivity.class, relaunch().getClass());
    }

    /** When the sign-in page answers with an error, the sign-on screen reports it and closes. */
    @Test
    public void singleSignOnRefusedInTheBrowserIsReported() throws Exception {
        ActivityController<AuthorizationManagementActivity> authorization = openSignOnPage();
        Uri page = shadowOf(authorization.get()).getNextStartedActivity().getData();

        // The user refuses access on Google's page, which sends the browser back with an error.
        returnFromBrowser(authorization, page, "error=access_denied");

        Activity token = AppRun.follow(login);
        assertEquals(TokenActivity.class, token.getClass());
        AppRun.waitUntil(() -> AppRun.visibleTexts(token).contains(token.getString(R.string.login_error_check_credentials)));
        assertTrue(token.isFinishing());
    }

    /** Starts single sign-on on a managed device with a browser, up to AppAuth's sign-in page. */
    private ActivityController<AuthorizationManagementActivity> openSignOnPage() throws Exception {
        manageDevice();
        installBrowser();
        clickGoogleButton();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        return Robolectric.buildActivity(AuthorizationManagementActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
    }

    /** The browser comes back from the sign-in page to the app's redirect with the given answer. */
    private void returnFromBrowser(ActivityController<AuthorizationManagementActivity> authorization, Uri page,
            String answer) {
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getQueryParameter("redirect_uri")
                + "?" + answer + "&state=" + page.getQueryParameter("state")));
        Activity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class, redirect).setup().get();
        authorization.pause().newIntent(shadowOf(receiver).getNextStartedActivity()).resume();
    }

    /** The forgot-password link opens the reset page. */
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

    /**
     * Picks the account in the Google account picker that the Google button opens after the terms,
     * answering as Play services does: the account (made by its own factory, zaa) with a Google ID
     * token for its email.
     */
    private void pickGoogleAccount(String email, String givenName, String familyName) {
        clickGoogleButton();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent picker = shadowOf(login).getNextStartedActivity();
        JsonObject claims = new JsonObject();
        claims.addProperty("email", email);
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, Google.idToken(claims), email,
                givenName + " " + familyName, givenName, familyName, null, Long.MAX_VALUE / 2, email, new HashSet<>());
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    /** Starts the app again from the launcher and follows it to its first screen. */
    private static Activity relaunch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return AppRun.follow(Robolectric.buildActivity(StartupActivity.class, launcher).setup().get());
    }

    /** Makes the device one that its organization manages: an admin app is its profile owner. */
    private void manageDevice() {
        ComponentName admin = new ComponentName("com.example.mdm", "com.example.mdm.Admin");
        DevicePolicyManager policies = (DevicePolicyManager) login.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policies).setActiveAdmin(admin);
        shadowOf(policies).setProfileOwner(admin);
    }

    /** Installs a web browser on the device. */
    private void installBrowser() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        browser.signatures = new Signature[] {new Signature("cafe")};
        ShadowPackageManager packages = shadowOf(login.getPackageManager());
        packages.installPackage(browser);
        ComponentName page = new ComponentName(browser.packageName, "com.example.browser.Page");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addActivityIfNotPresent(page);
        packages.addIntentFilterForActivity(page, filter);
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
