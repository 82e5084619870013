package com.mivarix.domain.entities;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Day boundaries in the default time zone, as local midnights in epoch millis. Each call reads the
 * current clock.
 */
public class Dates implements Serializable {

    private static final int DAYS_IN_A_WEEK = 7;

    public long getTodayInMillis() {
        return getTodayCalendar().getTimeInMillis();
    }

    /**
     * firstDayOfWeek is a Calendar day constant. When today is that day, the next one is a week
     * later; a value that is no day constant also gives a week later.
     */
    public long getFirstDayOfNextWeekInMillis(int firstDayOfWeek) {
        Calendar calendar = getTodayCalendar();
        for (int day = 0; day < DAYS_IN_A_WEEK; day++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            if (calendar.get(Calendar.DAY_OF_WEEK) == firstDayOfWeek) {
                break;
            }
        }
        return calendar.getTimeInMillis();
    }

    private Calendar getTodayCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
