/*
 * Syncs the scheduler with the stored today-notification configuration for all seven weekdays.
 * execute only hands this object to the ThreadExecutor. run reads the configuration once and, for
 * each day, either schedules a notification at the configured hour and minute or unschedules that
 * day. Every day is touched on every run, so turning off a day, or the whole feature, clears that
 * day's schedule.
 */
package com.mivarix.domain.usecases.todaynotification;

import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.domain.entities.TodayNotificationConfiguration;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.todaynotification.TodayNotificationScheduler;

import java.util.Calendar;

import javax.inject.Inject;

public class ScheduleTodayNotificationUseCase implements Runnable {

    private final TodayNotificationLocalRepository todayNotificationLocalRepository;
    private final TodayNotificationScheduler todayNotificationScheduler;
    private final ThreadExecutor threadExecutor;

    @Inject
    public ScheduleTodayNotificationUseCase(TodayNotificationLocalRepository todayNotificationLocalRepository,
                                            TodayNotificationScheduler todayNotificationScheduler,
                                            ThreadExecutor threadExecutor) {
        this.todayNotificationLocalRepository = todayNotificationLocalRepository;
        this.todayNotificationScheduler = todayNotificationScheduler;
        this.threadExecutor = threadExecutor;
    }

    public void execute() {
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // The configuration is read once per run and dereferenced directly, so a null result from
        // the repository would throw here before any day is updated.
        TodayNotificationConfiguration configuration = todayNotificationLocalRepository.getConfiguration();
        int hour = configuration.getHour();
        int minute = configuration.getMinute();
        boolean enableConfiguration = configuration.isEnable();

        // Days are passed as java.util.Calendar constants, SUNDAY = 1 through SATURDAY = 7. The
        // same hour and minute apply to every enabled day.
        updateSchedule(configuration.isSundayEnabled(), Calendar.SUNDAY, hour, minute, enableConfiguration);
        updateSchedule(configuration.isMondayEnabled(), Calendar.MONDAY, hour, minute, enableConfiguration);
        updateSchedule(configuration.isTuesdayEnabled(), Calendar.TUESDAY, hour, minute, enableConfiguration);
        updateSchedule(configuration.isWednesdayEnabled(), Calendar.WEDNESDAY, hour, minute, enableConfiguration);
        updateSchedule(configuration.isThursdayEnabled(), Calendar.THURSDAY, hour, minute, enableConfiguration);
        updateSchedule(configuration.isFridayEnabled(), Calendar.FRIDAY, hour, minute, enableConfiguration);
        updateSchedule(configuration.isSaturdayEnabled(), Calendar.SATURDAY, hour, minute, enableConfiguration);
    }

    private void updateSchedule(boolean dayOfTheWeekEnabled, int day, int hour, int minute, boolean configurationEnabled) {
        // Both flags must be true to schedule. For example, with enable true and Monday true, this
        // calls schedule(Calendar.MONDAY, hour, minute); with enable false, Monday is unscheduled
        // even if Monday is true.
        if (configurationEnabled && dayOfTheWeekEnabled) {
            todayNotificationScheduler.schedule(day, hour, minute);
        } else {
            todayNotificationScheduler.unschedule(day);
        }
    }
}
