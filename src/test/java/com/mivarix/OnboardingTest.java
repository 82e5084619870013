/*
 * Plants a user with no organization in the server's store, logs in, and walks through onboarding
 * with Screens.onboard. The store is then checked for the records it should hold. These are an
 * organization, a workspace saved as a project under that organization's id, and two tasks under
 * that project.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.onboarding.OnboardingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user who belongs to no organization creates the first one, a workspace and its tasks. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends ServerRun {

    @Test
    public void firstWorkspaceIsCreatedThenTheDashboardOpens() {
        JsonObject erin = new JsonObject();
        erin.addProperty("email", "erin@example.com");
        erin.addProperty("username", "erin");
        erin.addProperty("password", "erin-secret");
        erin.addProperty("first_name", "Erin");
        erin.addProperty("last_name", "Walsh");
        // The inserted user has no organization yet, so the login below leads to onboarding
        // instead of the data load.
        server.store().insert("users", erin);

        Activity onboarding = AppRun.logIn(server, "erin@example.com", "erin-secret");
        assertEquals(OnboardingActivity.class, onboarding.getClass());
        Activity next = Screens.onboard(onboarding, "Walsh Bakery", "Spring menu", "Bake test loaves", "Price the cakes");
        assertEquals(DashboardActivity.class, next.getClass());
        JsonObject organization = server.store().first("organizations", o -> "Walsh Bakery".equals(o.get("name").getAsString()));
        assertNotNull(organization);
        JsonObject project = server.store().first("projects", p -> "Spring menu".equals(p.get("name").getAsString()));
        // The project's organization_id ties it to the organization just created, and the two ids
        // are compared as longs.
        assertEquals(organization.get("id").getAsLong(), project.get("organization_id").getAsLong());
        List<JsonObject> tasks = server.store().find("tasks", t -> t.get("project_id").getAsLong() == project.get("id").getAsLong());
        // Exactly two tasks must exist, one for each task name typed in onboarding.
        assertEquals(2, tasks.size());
    }
}
