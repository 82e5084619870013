/*
 * Drives the app from login through the dashboard's settings menu to the today-notification
 * settings screen, then checks what the AlarmManager shadow holds as the switch and the weekday
 * boxes change. Scheduling happens in the background, so every check polls the alarm count with
 * AppRun.waitUntil instead of asserting at once. An alarm is fired by sending its PendingIntent,
 * and the shown notification is read back from the NotificationManager shadow. The reboot case
 * cancels every alarm, sends the boot broadcast and runs the job work it queues by hand through
 * AppRun.
 */
package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.widget.SwitchCompat;

import com.mivarix.instrumentation.atboot.AtBootIntentService;
import com.mivarix.instrumentation.todaynotification.AlarmReceiver;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.settings.today.TodaySettingsActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The daily "today" notification, its settings, its alarms and their return after a reboot. */
@RunWith(RobolectricTestRunner.class)
public class TodayNotificationTest extends ServerRun {

    /**
     * The today-settings screen reached in setUp, whose views every test clicks.
     */
    private Activity today;
    private AlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // AppRun.follow returns the activity that the given one started, so each follow moves one
        // screen on: login to dashboard, dashboard to settings, settings to today settings.
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        Activity settings = AppRun.follow(dashboard);
        settings.findViewById(R.id.todaySettings).performClick();
        today = AppRun.follow(settings);
        assertEquals(TodaySettingsActivity.class, today.getClass());
        // The shadow of this service is what lists the alarms that the app has set.
        alarms = today.getSystemService(AlarmManager.class);
    }

    /**
     * Reads the list afresh on each call, so the lambdas given to waitUntil see alarms added or
     * removed since the last poll.
     */
    private List<ScheduledAlarm> scheduled() {
        return shadowOf(alarms).getScheduledAlarms();
    }

    /** Switching the notification on sets an alarm for each chosen weekday; days and switch take theirs away. */
    @Test
    public void settingsScheduleOneAlarmPerChosenDay() {
        SwitchCompat enable = today.findViewById(R.id.today_notification_switch);
        // Switching on with the days that are ticked by default must give five alarms, one for
        // each of those days.
        enable.performClick();
        AppRun.waitUntil(() -> scheduled().size() == 5);
        ScheduledAlarm first = scheduled().get(0);
        // Each alarm must wake the device and fall at 9:30 local time, and its PendingIntent must
        // target AlarmReceiver.
        assertEquals(AlarmManager.RTC_WAKEUP, first.type);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(first.triggerAtTime);
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmReceiver.class.getName(), shadowOf(first.operation).getSavedIntent().getComponent().getClassName());

        ((CheckBox) today.findViewById(R.id.day_friday)).performClick();
        // Unticking Friday takes exactly one alarm away, leaving four; switching off then removes
        // the rest.
        AppRun.waitUntil(() -> scheduled().size() == 4);
        enable.performClick();
        AppRun.waitUntil(() -> scheduled().isEmpty());
    }

    /** The alarm shows my open tasks in a notification that opens the dashboard, and sets itself again. */
    @Test
    public void alarmShowsMyTasksAndIsSetAgain() throws Exception {
        today.findViewById(R.id.today_notification_switch).performClick();
        AppRun.waitUntil(() -> scheduled().size() == 5);
        ScheduledAlarm alarm = scheduled().get(0);
        // Firing the PendingIntent by hand stands for the moment the system would deliver the
        // alarm.
        alarm.operation.send();

        NotificationManager tray = today.getSystemService(NotificationManager.class);
        AppRun.waitUntil(() -> !shadowOf(tray).getAllNotifications().isEmpty());
        Notification shown = shadowOf(tray).getAllNotifications().get(0);
        // The notification text must include the title of one of the user's open tasks on the
        // server.
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Set up the staging server"));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
        // Once the alarm has fired, five alarms must be set again.
        AppRun.waitUntil(() -> scheduled().size() == 5);
    }

    /** After a reboot, which loses the alarms, the boot receiver's service sets them again. */
    @Test
    public void bootSetsTheAlarmsAgain() throws Exception {
        today.findViewById(R.id.today_notification_switch).performClick();
        AppRun.waitUntil(() -> scheduled().size() == 5);
        // Cancelling every alarm leaves the state a reboot would leave, with none set.
        for (ScheduledAlarm lost : scheduled()) {
            alarms.cancel(lost.operation);
        }

        today.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.waitUntil(() -> !AppRun.pendingJobWork().isEmpty());
        // runJobWork runs the queued work and returns it; the first item must be meant for
        // AtBootIntentService.
        assertEquals(AtBootIntentService.class.getName(), AppRun.runJobWork().get(0).getService().getClassName());
        AppRun.waitUntil(() -> scheduled().size() == 5);
    }
}
