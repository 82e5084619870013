/*
 * Drives the email-confirmation half of sign-up through real screens against the test server that
 * ServerRun provides as server. Each test points the app at that server in setUp and removes that
 * setup again in tearDown. A confirmation link built from a sign-up token opens StartupActivity,
 * which routes to profile creation. confirmAndFillProfile fills the profile pages, and the tests
 * then check where the profile leads and what the server's store holds. The first test gets its
 * token from a real sign-up, while the second plants its own token in the store.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.onboarding.OnboardingActivity;
import com.mivarix.presentation.signup.CreateProfileActivity;
import com.mivarix.presentation.signup.VerificationSentActivity;
import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.SignupActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.tour.TourActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The link of the confirmation email opens profile creation, which signs the new user up. */
@RunWith(RobolectricTestRunner.class)
public class CreateProfileTest extends ServerRun {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every confirmation link and sign-up request goes to the local
        // server's port.
        AppRun.useServer(RuntimeEnvironment.getApplication(), server.port());
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test whether it passed or failed, so no test leaves the
        // server setup behind.
        AppRun.untrustServer();
    }

    /** Opens the confirmation link with the given sign-up token and fills the three pages. */
    private Activity confirmAndFillProfile(String token) {
        // Only the token changes between the tests; the scheme, host and path of the confirmation
        // link stay the same.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mivarix.com/signup/confirm-email?token=" + token));
        Activity startup = Robolectric.buildActivity(StartupActivity.class, link).setup().get();
        // Startup routes the link by itself, and follow returns the screen it went on to; that
        // screen must be profile creation before any field is touched.
        Activity profile = AppRun.follow(startup);
        assertEquals(CreateProfileActivity.class, profile.getClass());

        // The terms box is ticked before the first button, as a user would do it. Then the name
        // page is filled and closed with next.
        profile.findViewById(R.id.termsCheckbox).performClick();
        profile.findViewById(R.id.lets_set_up).performClick();
        ((EditText) profile.findViewById(R.id.user_first_name)).setText("Dave");
        ((EditText) profile.findViewById(R.id.user_last_name)).setText("Okafor");
        profile.findViewById(R.id.next).performClick();
        ((EditText) profile.findViewById(R.id.password)).setText("dave-secret-1");
        // This second next, on the password page, submits the profile, so each caller decides what
        // to expect afterwards.
        profile.findViewById(R.id.next).performClick();
        return profile;
    }

    /** Right after a sign-up on this device; once onboarding is done, the next launch opens the dashboard. */
    @Test
    public void emailLinkCreatesTheProfileAndLeadsToOnboarding() throws Exception {
        // Only this test also hands the fixed hosts to the server, and it does so before the
        // sign-up screen is built.
        AppRun.serveFixedHosts(server);
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ((EditText) signup.findViewById(R.id.email)).setText("dave@example.com");
        signup.findViewById(R.id.signup).performClick();
        assertEquals(VerificationSentActivity.class, AppRun.follow(signup).getClass());
        // The sign-up left a pending row in the server's store, and its token is read back so the
        // link carries the token the server issued.
        JsonObject pending = server.store().first("signups", s -> "dave@example.com".equals(s.get("email").getAsString()));
        Activity profile = confirmAndFillProfile(pending.get("token").getAsString());

        // A new user lands on onboarding, not on the dashboard. The store then holds the names and
        // the password typed into the profile pages.
        Activity next = AppRun.follow(profile);
        assertEquals(OnboardingActivity.class, next.getClass());
        JsonObject user = server.store().first("users", u -> "dave@example.com".equals(u.get("email").getAsString()));
        assertEquals("Dave", user.get("first_name").getAsString());
        assertEquals("Okafor", user.get("last_name").getAsString());
        assertEquals("dave-secret-1", user.get("password").getAsString());
        // The sign-up also adds an account of the app's type to the device, named by the email
        // address.
        assertEquals("dave@example.com",
                AccountManager.get(next).getAccountsByType("com.mivarix")[0].name);

        // Onboarding ends on the dashboard. A plain launcher start afterwards also reaches the
        // dashboard, which shows that the state left by sign-up and onboarding carries over to a
        // fresh launch.
        assertEquals(DashboardActivity.class,
                Screens.onboard(next, "Okafor Studio", "Launch", "Draft the plan", "Book the venue").getClass());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertEquals(DashboardActivity.class,
                AppRun.follow(Robolectric.buildActivity(StartupActivity.class, launcher).setup().get()).getClass());
    }

    /** The link of an address that already has an account shows the user-exists panel, whose button opens the login screen over the tour. */
    @Test
    public void existingAccountShowsTheUserExistsPanel() {
        // The pending sign-up is planted by hand with a fixed token, which skips the sign-up
        // screen. The test expects this address to belong to an account already.
        JsonObject signup = new JsonObject();
        signup.addProperty("email", "bob@example.com");
        signup.addProperty("token", "confirm-bob");
        server.store().insert("signups", signup);
        Activity profile = confirmAndFillProfile("confirm-bob");

        View exists = profile.findViewById(R.id.layout_activity_user_exists);
        // The panel appears only after the profile submission is answered, so its visibility is
        // polled rather than read at once.
        AppRun.waitUntil(() -> exists.getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.go_to_login).performClick();
        // The tour opens first, then the login screen over it.
        AppRun.waitUntil(() -> shadowOf(profile).peekNextStartedActivity() != null && LoginActivity.class.getName()
                .equals(shadowOf(profile).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals(LoginActivity.class, AppRun.follow(profile).getClass());
        assertEquals(TourActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
