/*
 * Wraps a due date as both its yyyy-MM-dd text and its millisecond value, and answers where it
 * falls relative to today through a Dates helper. The Builder fills both forms from either input,
 * formatting or parsing with one SimpleDateFormat per thread in the default time zone. Each date
 * check first requires isValid, which also keeps NO_DUE_DATE, whose dates field is null, from ever
 * calling the helper.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DueDate implements Serializable {

    private static final int INVALID_DUE_DATE = 0;
    private static final int FIRST_VALID_DUE_DATE = 1;
    /**
     * Made with the private constructor, so its millis are 0, its text and dates are null, and
     * every date check returns false.
     */
    public static final DueDate NO_DUE_DATE = new DueDate();

    private String textDueDate;
    private long dueDateInMillis;
    private Dates dates;

    private DueDate() {
    }

    String getTextDueDate() {
        return textDueDate;
    }

    public long toMillis() {
        return dueDateInMillis;
    }

    public Date toDate() {
        // 0 marks a missing or unparseable date, so it maps to null instead of a Date at the
        // epoch.
        if (dueDateInMillis == INVALID_DUE_DATE) {
            return null;
        }
        return new Date(toMillis());
    }

    @Override
    public String toString() {
        return textDueDate;
    }

    public boolean isValid() {
        return toMillis() >= FIRST_VALID_DUE_DATE;
    }

    /**
     * Strictly earlier than today's value; a date equal to today counts as due today, not overdue.
     */
    public boolean isOverdue() {
        boolean isOverdue = isValid();
        if (isOverdue) {
            long todayInMillis = dates.getTodayInMillis();
            isOverdue = toMillis() < todayInMillis;
        }
        return isOverdue;
    }

    public boolean isDueToday() {
        boolean isDueToday = isValid();
        if (isDueToday) {
            long todayInMillis = dates.getTodayInMillis();
            // Exact equality, so the due millis must be the very instant getTodayInMillis returns;
            // values parsed from date text fall on local midnight.
            isDueToday = toMillis() == todayInMillis;
        }
        return isDueToday;
    }

    public boolean isDueTomorrow() {
        boolean isDueTomorrow = isValid();
        if (isDueTomorrow) {
            long todayInMillis = dates.getTodayInMillis();
            long tomorrowInMillis = todayInMillis + TimeUnit.DAYS.toMillis(1);
            isDueTomorrow = toMillis() == tomorrowInMillis;
        }
        return isDueTomorrow;
    }

    public boolean isDueInTheRestOfTheWeek(int firstDayOfWeek) {
        boolean isDueInTheRestOfTheWeek = isValid();
        if (isDueInTheRestOfTheWeek) {
            long nextWeekFirstDayInMillis = dates.getFirstDayOfNextWeekInMillis(firstDayOfWeek);
            boolean isGreaterOrEqualThanToday = toMillis() >= dates.getTodayInMillis();
            // Half-open range from today inclusive up to, but not including, the first day of next
            // week, whose start depends on firstDayOfWeek.
            isDueInTheRestOfTheWeek = isGreaterOrEqualThanToday && toMillis() < nextWeekFirstDayInMillis;
        }
        return isDueInTheRestOfTheWeek;
    }

    public boolean isDueNextWeek(int firstDayOfWeek) {
        boolean isDueNexWeek = isValid();
        if (isDueNexWeek) {
            long nextWeekFirstDayInMillis = dates.getFirstDayOfNextWeekInMillis(firstDayOfWeek);
            // Closed range of the first day plus 6 days of millis, so a value at the start of the
            // seventh day counts but anything later that day does not.
            long nextWeekLastDayInMillis = nextWeekFirstDayInMillis + TimeUnit.DAYS.toMillis(6);
            isDueNexWeek = toMillis() >= nextWeekFirstDayInMillis && toMillis() <= nextWeekLastDayInMillis;
        }
        return isDueNexWeek;
    }

    public static class Builder {

        /**
         * SimpleDateFormat is not thread-safe, so each thread gets its own instance; Locale.US
         * fixes the digits and the default zone puts parsed dates at local midnight.
         */
        private static final ThreadLocal<SimpleDateFormat> threadedDateFormat =
                new ThreadLocal<SimpleDateFormat>() {
                    @Override
                    protected SimpleDateFormat initialValue() {
                        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        dateFormat.setTimeZone(TimeZone.getDefault());
                        return dateFormat;
                    }
                };

        private String textDueDate;
        private long dueDateInMillis;
        private Dates dates = new Dates();

        public Builder setDueDate(long dueDateInMillis) {
            // Reset first so zero or negative input ends as invalid; the text is replaced only for
            // positive input, so otherwise an earlier text value is kept.
            this.dueDateInMillis = INVALID_DUE_DATE;
            if (dueDateInMillis > 0) {
                this.dueDateInMillis = dueDateInMillis;
                textDueDate = threadedDateFormat.get().format(dueDateInMillis);
            }
            return this;
        }

        public Builder setDueDate(String textDueDate) {
            this.textDueDate = textDueDate;
            // The text is stored as given even when parsing fails and the millis fall back to 0.
            dueDateInMillis = getTimeInMillis(textDueDate);
            return this;
        }

        private long getTimeInMillis(String textDueDateToTransform) {
            try {
                if (textDueDateToTransform == null || textDueDateToTransform.isEmpty()) {
                    return INVALID_DUE_DATE;
                }
                return threadedDateFormat.get().parse(textDueDateToTransform).getTime();
            } catch (ParseException e) {
                return INVALID_DUE_DATE;
            }
        }

        /**
         * Package-private hook to replace the Dates helper that the built DueDate uses for today
         * and week boundaries.
         */
        Builder setDates(Dates dates) {
            this.dates = dates;
            return this;
        }

        public DueDate build() {
            DueDate dueDate = new DueDate();
            dueDate.textDueDate = textDueDate;
            dueDate.dueDateInMillis = dueDateInMillis;
            dueDate.dates = dates;
            return dueDate;
        }
    }
}
