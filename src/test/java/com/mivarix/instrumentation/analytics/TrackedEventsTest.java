/*
 * Checks the analytics events the app hands to its Firebase tracker after task and subtask
 * actions. A Robolectric shadow on EventTrackerFirebase records each event in a shared list and
 * then calls the real method through a reflector, so tracking still runs as it normally would;
 * instrumentedPackages lets the tracker's package be shadowed. Each test opens a task screen
 * through TaskRun, clears the list, performs one action, waits with tracked for the first event of
 * the expected class, and compares its name and properties map.
 */
package com.mivarix.instrumentation.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskEvent;
import com.mivarix.instrumentation.analytics.event.legacy.TaskEvent;
import com.mivarix.instrumentation.analytics.eventTracker.EventTrackerFirebase;
import com.mivarix.presentation.tasks.TaskRun;
import com.mivarix.presentation.tasks.TaskScreen;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** The events that a job tracks reach the app's tracker with the values the job gave them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp", shadows = TrackedEventsTest.ShadowTracker.class,
        instrumentedPackages = "com.mivarix.instrumentation.analytics.eventTracker")
public class TrackedEventsTest extends TaskRun {

    /** Notes each event handed to the app's tracker, which then handles it as it does. */
    @Implements(EventTrackerFirebase.class)
    public static class ShadowTracker {
        /**
         * Static so the tests can read what any shadow instance recorded; copy-on-write because
         * app threads add while the test thread streams.
         */
        static final List<TrackingEvent> SENT = new CopyOnWriteArrayList<>();
        @RealObject
        private EventTrackerFirebase real;

        @Implementation
        protected void sendEvent(TrackingEvent event) {
            SENT.add(event);
            // The @Direct reflector call reaches the real sendEvent instead of this shadow again,
            // which would recurse without end.
            reflector(Tracker.class, real).sendEvent(event);
        }
    }

    @ForType(EventTrackerFirebase.class)
    interface Tracker {
        @Direct
        void sendEvent(TrackingEvent event);
    }

    /** The first event of the given type that the app tracks from now on. */
    private static <T> T tracked(Class<T> type) {
        // Polls until some recorded event is an instance of type, then returns the earliest such
        // one; because each test clears the list first, "from now on" means since that clear.
        AppRun.waitUntil(() -> ShadowTracker.SENT.stream().anyMatch(type::isInstance));
        return type.cast(ShadowTracker.SENT.stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void markingATaskUrgentTracksItsIdsAndFlag() {
        Activity screen = TaskScreen.open(server, "bob@example.com", "bob-secret", "Draft the home page copy",
                "Please keep it short.");
        // Drops events recorded while the screen opened, so only the tap's event can match.
        ShadowTracker.SENT.clear();
        Screens.tap(TaskScreen.root(screen), "Mark as urgent");
        TaskEvent event = tracked(TaskEvent.class);
        assertEquals("Task Updated", event.getNamespace() + " " + event.getName());
        // Map.of equality compares every entry, so the properties must hold exactly these four
        // keys, with Long ids and a Boolean flag.
        assertEquals(Map.of("task_id", 70L, "workspace_id", 40L, "org_id", 20L, "urgent", true), event.getProperties());
    }

    /** Deleting a task tracks its id, its workspace's id and its organization's id. */
    @Test
    public void deletingATaskTracksItsWorkspaceAndOrganization() {
        Activity screen = TaskScreen.open(server, "alice@example.com", "alice-secret", "Set up the staging server",
                "Alice Moreau created this task");
        ShadowTracker.SENT.clear();
        TaskScreen.menu(screen, R.id.action_delete);
        ((AlertDialog) nextDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TaskEvent event = tracked(TaskEvent.class);
        assertEquals("Task Deleted", event.getNamespace() + " " + event.getName());
        assertEquals(Map.of("task_id", 72L, "workspace_id", 40L, "org_id", 20L), event.getProperties());
    }

    /** Deleting a subtask tracks its id with its task's, workspace's and organization's ids. */
    @Test
    public void deletingASubtaskTracksItsIds() {
        Activity screen = TaskScreen.open(server, "bob@example.com", "bob-secret", "Draft the home page copy",
                "Please keep it short.");
        ShadowTracker.SENT.clear();
        Screens.tap(TaskScreen.root(screen), "About section");
        Dialog menu = nextDialog();
        // The menu reads the subtask from the device's store.
        Screens.pause(500);
        Screens.tap(root(menu), "Delete subtask");
        ((AlertDialog) nextDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SubtaskEvent event = tracked(SubtaskEvent.class);
        assertEquals("Subtask Deleted", event.getNamespace() + " " + event.getName());
        assertEquals(Map.of("subtask_id", 81L, "task_id", 70L, "workspace_id", 40L, "org_id", 20L), event.getProperties());
    }
}
