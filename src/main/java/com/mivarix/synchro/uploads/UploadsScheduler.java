/*
 * Schedules a later synchronization attempt with a delay that grows with the retry count. The
 * retry number picks a delay, and the delay becomes a target time. The platform version then picks
 * the mechanism: JobScheduler with a work item on Android O and later, or an AlarmManager alarm
 * before that. Both paths deliver the schedule-new-attempt action to UploadsJobIntentService.
 */
package com.mivarix.synchro.uploads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mivarix.Application;
import com.mivarix.utils.IntentUtils;

import java.util.Calendar;

public class UploadsScheduler {
    private static final int MAX_RETRIES = 200;
    private static final int JOB_ID = 604584549;

    public static void scheduleSynchronization(int retries) {
        // Past 200 retries the call does nothing.
        if (retries <= MAX_RETRIES) {
            Context context = Application.getContext();

            int secondsToDelay;
            // Delays step from 10 to 30, 90 and 300 seconds, then stay at 900; for example retries
            // 2 gives 90 seconds and retries 7 gives 900.
            switch (retries) {
                case 0:
                    secondsToDelay = 10;
                    break;
                case 1:
                    secondsToDelay = 30;
                    break;
                case 2:
                    secondsToDelay = 90;
                    break;
                case 3:
                    secondsToDelay = 300;
                    break;
                default:
                    secondsToDelay = 900;
                    break;
            }

            Calendar nextFutureRun = Calendar.getInstance();
            nextFutureRun.add(Calendar.SECOND, secondsToDelay);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                scheduleJob(context, nextFutureRun);
            } else {
                scheduleJobLegacy(context, nextFutureRun);
            }
        }
    }

    private static void scheduleJob(Context context, Calendar nextFutureRun) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Without the system service no job is scheduled and the call returns silently.
        if (jobScheduler == null) return;
        ComponentName componentName = new ComponentName(
                context.getPackageName(),
                UploadsService.UploadsJobIntentService.class.getName());
        // JobInfo expects a delay relative to now, not an absolute time
        long delayMillis = Math.max(0L, nextFutureRun.getTimeInMillis() - System.currentTimeMillis());
        // The job may run no sooner than the delay and must run by twice the delay; for 90 seconds
        // that is a window from about 90 to 180 seconds from now. Every call uses the same fixed
        // job id.
        JobInfo locationServiceJobInfo = new JobInfo.Builder(
                JOB_ID,
                componentName)
                .setMinimumLatency(delayMillis)
                .setOverrideDeadline(delayMillis * 2)
                .build();
        // A JobIntentService runs only enqueued work, so the retry goes in as a work item
        jobScheduler.enqueue(locationServiceJobInfo,
                new JobWorkItem(new Intent(UploadsService.INSTANCE.getACTION_SCHEDULE_NEW_ATTEMPT())));
    }

    private static void scheduleJobLegacy(Context context, Calendar nextFutureRun) {
        Intent intent = new Intent(context, UploadsService.UploadsJobIntentService.class);
        intent.setAction(UploadsService.INSTANCE.getACTION_SCHEDULE_NEW_ATTEMPT());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, IntentUtils.getUpdateCurrentPendingIntentFlag());
        // AlarmManager.RTC fires on wall-clock time but does not wake a sleeping device, so the
        // attempt may run later than planned.
        alarmManager.set(AlarmManager.RTC, nextFutureRun.getTimeInMillis(), pendingIntent);
    }
}
