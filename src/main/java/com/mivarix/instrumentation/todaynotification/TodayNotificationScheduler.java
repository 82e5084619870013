package com.mivarix.instrumentation.todaynotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.mivarix.instrumentation.push.receiver.SystemPushNotificationIdManager;
import com.mivarix.utils.IntentUtils;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Keeps one alarm per weekday, each under its own request code, so one day's alarm never replaces
 * another's.
 */
public class TodayNotificationScheduler {

  private static final String ACTION_TODAY_NOTIFICATION = "com.mivarix.alarm.todaynotification";
  private static final int DAYS_IN_A_WEEK = 7;

  private Context context;

  @Inject public TodayNotificationScheduler(Context context) {
    this.context = context;
  }

  /**
   * Rebuilds the PendingIntent with the same receiver, action and request code as schedule, so
   * cancel matches the alarm that was set.
   */
  public void unschedule(int day) {
    AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    Intent i = new Intent(context, AlarmReceiver.class);
    i.setAction(ACTION_TODAY_NOTIFICATION);

    int pendingIntentRequestCode = getPendingIntentRequestCode(day);
    PendingIntent pi = PendingIntent.getBroadcast(context, pendingIntentRequestCode, i,
        IntentUtils.getUpdateCurrentPendingIntentFlag());
    mgr.cancel(pi);
  }

  public void schedule(int day, int hour, int minutes) {
    AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    Intent i = new Intent(context, AlarmReceiver.class);
    i.setAction(ACTION_TODAY_NOTIFICATION);

    int pendingIntentRequestCode = getPendingIntentRequestCode(day);
    PendingIntent pending = PendingIntent.getBroadcast(context, pendingIntentRequestCode, i,
        IntentUtils.getUpdateCurrentPendingIntentFlag());
    // One-shot alarm that wakes the device; nothing in this class repeats it.
    mgr.set(AlarmManager.RTC_WAKEUP, getCalendarForNextDay(day, hour, minutes), pending);
  }

  private long getCalendarForNextDay(int day, int hour, int minutes) {
    // Compare against a moment at least one minute from now
    Calendar calendar = Calendar.getInstance();
    // Because of this minute, a target less than a minute away counts as passed and moves a full
    // week ahead.
    calendar.add(Calendar.MINUTE, 1);

    int daysToIncrease;

    int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
    int currentTime =
        calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
    // HHMM as one integer, e.g. 9:05 becomes 905, so numeric order matches clock order.
    int scheduledTime = (hour * 100) + minutes;

    // day uses Calendar.DAY_OF_WEEK numbering; e.g. now Friday (6), target Tuesday (3) gives 7 + 3
    // - 6 = 4 days.
    if (currentDay > day) {
      // Wrap the week up and go the desired day
      daysToIncrease = DAYS_IN_A_WEEK + day - currentDay;
    } else if (currentDay < day) {
      // Go the desired day
      daysToIncrease = day - currentDay;
    } else {
      if (currentTime > scheduledTime) {
        // If we are on the same day, but at a greater time wrap the week up
        daysToIncrease = DAYS_IN_A_WEEK;
      } else {
        // Current time is less or equals to scheduled time so current day matches the scheduled one
        daysToIncrease = 0;
      }
    }

    // Increase the current day calendar with daysToIncrease
    calendar.add(Calendar.DAY_OF_MONTH, daysToIncrease);

    // Set the time
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minutes);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    return calendar.getTimeInMillis();
  }

  /**
   * Allocates an id on first use, so schedule and unschedule for the same day share one request
   * code.
   */
  private int getPendingIntentRequestCode(int day) {
    SystemPushNotificationIdManager idManager = SystemPushNotificationIdManager.getInstance();
    Integer pendingIntentRequestCode =
        idManager.get(SystemPushNotificationIdManager.Type.TODAY, day);
    if (pendingIntentRequestCode == null) {
      pendingIntentRequestCode = idManager.put(SystemPushNotificationIdManager.Type.TODAY, day);
    }
    return pendingIntentRequestCode;
  }
}
