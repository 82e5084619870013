/*
 * Turns Unix timestamps and Dates into localized labels: "now", minutes, hours or days ago, short
 * times, weekday or month-day strings, and the named days today, yesterday and tomorrow. Timestamp
 * methods take seconds, except getStringSmallestDate(long), which takes milliseconds. They convert
 * with getDateFromTimeStamp and compare against midnight boundaries from the private getters,
 * which keep static Dates and rebuild them when the day or year changes. The localized words are
 * read from application string resources when the class initializes, so the Application context
 * must exist before first use. Dates in the current calendar year print without the year.
 */
package com.mivarix.utils;

import androidx.annotation.NonNull;

import com.mivarix.Application;
import com.mivarix.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * These thresholds are in seconds; a year is counted as a flat 365 days.
     */
    private static final long ONE_YEAR_IN_SECONDS = 60 * 60 * 24 * 365;
    private static final long ONE_WEEK_IN_SECONDS = 60 * 60 * 24 * 7;
    private static final long TWO_DAYS_IN_SECONDS = 60 * 60 * 24 * 2;
    private static final long ONE_DAY_IN_SECONDS = 60 * 60 * 24;
    public static final int ONE_HOUR_IN_MINUTES = 60;
    private static final int ONE_MINUTE_IN_SECONDS = 60;
    private static final String DATE_FORMAT = "MMM dd, yyyy";
    private static final String DATE_NO_YEAR_FORMAT = "MMM dd";
    private static final int ONE_SECOND_IN_MILLISECONDS = 1000;

    /**
     * Caches for the midnight and year boundaries, rebuilt lazily by the private getters below.
     */
    private static Date dateOfToday;
    private static Date dateOfYesterday;
    private static Date dateOfTomorrow;
    private static Date currentYearDate;
    private static Date lastDateInCurrentYear;

    /**
     * Resolved once, at class initialization, so a later locale change is not picked up until the
     * process restarts.
     */
    private static final String NOW = Application.getContext().getString(R.string.now);
    private static final String TODAY = Application.getContext().getString(R.string.today);
    private static final String TOMORROW = Application.getContext().getString(R.string.tomorrow);
    private static final String YESTERDAY = Application.getContext().getString(R.string.yesterday);

    /**
     * Computed on first call and kept in a static field. Later calls return that same Date
     * instance until the day changes.
     */
    @NonNull
    private static Date getDateOfTomorrow() {
        if (dateOfTomorrow == null || !dateOfTomorrow.equals(getCalendarOfTomorrow().getTime())) {
            Calendar tomorrowDate = Calendar.getInstance();
            tomorrowDate.set(Calendar.MILLISECOND, 0);
            tomorrowDate.set(Calendar.SECOND, 0);
            tomorrowDate.set(Calendar.MINUTE, 0);
            tomorrowDate.set(Calendar.HOUR_OF_DAY, 0);
            tomorrowDate.add(Calendar.DAY_OF_MONTH, 1);
            dateOfTomorrow = tomorrowDate.getTime();
        }
        return dateOfTomorrow;
    }

    @NonNull
    private static Date getDateOfToday() {
        // The cache is refreshed whenever it no longer equals a freshly computed midnight, so it
        // follows the day rollover.
        if (dateOfToday == null || !dateOfToday.equals(getCalendarOfToday().getTime())) {
            Calendar todayDate = Calendar.getInstance();
            todayDate.set(Calendar.MILLISECOND, 0);
            todayDate.set(Calendar.SECOND, 0);
            todayDate.set(Calendar.MINUTE, 0);
            todayDate.set(Calendar.HOUR_OF_DAY, 0);
            dateOfToday = todayDate.getTime();
        }
        return dateOfToday;
    }

    @NonNull
    private static Date getDateOfYesterday() {
        if (dateOfYesterday == null || !dateOfYesterday.equals(getCalendarOfYesterday().getTime())) {
            Calendar yesterday = Calendar.getInstance();
            yesterday.set(Calendar.MILLISECOND, 0);
            yesterday.set(Calendar.SECOND, 0);
            yesterday.set(Calendar.MINUTE, 0);
            yesterday.set(Calendar.HOUR_OF_DAY, 0);
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            dateOfYesterday = yesterday.getTime();
        }
        return dateOfYesterday;
    }

    @NonNull
    private static Date getCurrentYearDate() {
        // Checking only the year is enough, because the cached value is always January 1 at
        // midnight.
        if (currentYearDate == null || convertDateToCalendar(currentYearDate).get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            currentYearDate = calendar.getTime();
        }
        return currentYearDate;
    }

    @NonNull
    private static Date getLastDateInCurrentYear() {
        // Holds December 31 at 23:59:59.999 of the current year, the inclusive upper bound used by
        // getSmallestDate.
        if(lastDateInCurrentYear == null || convertDateToCalendar(lastDateInCurrentYear).get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MILLISECOND, 999);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.DAY_OF_MONTH, 31);
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
            lastDateInCurrentYear = calendar.getTime();
        }
        return lastDateInCurrentYear;
    }

    public static Calendar getCalendarFromMillis(final long millis) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static Date getDateFromTimeStamp(long timeStamp) {
        // Seconds to milliseconds. Example: 1,000 becomes 1,000,000 ms. The multiplication is done
        // in long, so large timestamps do not overflow int.
        return getCalendarFromMillis(timeStamp * ONE_SECOND_IN_MILLISECONDS).getTime();
    }

    public static Calendar getCalendarOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        return cal;
    }

    public static Calendar getCalendarOfYesterday() {
        Calendar cal = getCalendarOfToday();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal;
    }

    public static Calendar getCalendarOfTomorrow() {
        Calendar cal = getCalendarOfToday();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal;
    }

    public static long getCurrentTimeStamp() {
        // Integer division drops the sub-second part.
        return System.currentTimeMillis() / ONE_SECOND_IN_MILLISECONDS;
    }

    public static String getStringSmallestDate(Calendar date) {
        return formatDateToString(date, DATE_NO_YEAR_FORMAT);
    }

    /**
     * Unlike the other long-taking methods, this one expects milliseconds, because new Date(long)
     * reads its argument as milliseconds.
     */
    public static String getStringSmallestDate(long date) {
        Date dateObject = new Date(date);
        Calendar cal = convertDateToCalendar(dateObject);
        return getStringSmallestDate(cal);
    }


    private static Calendar convertDateToCalendar(Date aDate) {
        Calendar convertedCalendar = Calendar.getInstance(Locale.getDefault());
        convertedCalendar.setTime(aDate);
        return convertedCalendar;
    }


    /**
     * The named-day checks use exact Date equality with midnight values, so they match only a
     * calendar set to midnight; any other time of day falls through to formatting. The no-year
     * pattern is routed to getSmallestDate, which adds the year outside the current year.
     */
    private static String formatDateToString(Calendar dateCalendar, String format) {
        Date dateDeadline = dateCalendar.getTime();
        Date dateToday = getCalendarOfToday().getTime();
        Date dateTomorrow = getCalendarOfTomorrow().getTime();
        Date dateYesterday = getCalendarOfYesterday().getTime();
        if (dateDeadline.equals(dateToday)) {
            return StringUtils.capitalize(TODAY);
        }
        if (dateDeadline.equals(dateYesterday)) {
            return StringUtils.capitalize(YESTERDAY);
        }
        if (dateDeadline.equals(dateTomorrow)) {
            return StringUtils.capitalize(TOMORROW);
        }
        if (format.equals(DATE_NO_YEAR_FORMAT)) {
            return getSmallestDate(dateDeadline);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return simpleDateFormat.format(dateDeadline);
        }
    }

    /**
     * Buckets by elapsed seconds, not by calendar days. Example: diff 90 s gives the short clock
     * time; 30 hours gives "yesterday"; 3 days gives the short weekday name; 40 days gives the
     * month abbreviation and day number. A non-positive timestamp returns an empty string.
     */
    public static String getShortStringTimeFromNow(long timeStamp) {
        if (timeStamp > 0) {
            Date date = getDateFromTimeStamp(timeStamp);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            long now = getCurrentTimeStamp();
            long diff = now - timeStamp;

            // A future timestamp makes diff negative, so it also lands here and reads as now.
            if (diff <= ONE_MINUTE_IN_SECONDS) {
                return NOW;
            } else if (diff <= ONE_DAY_IN_SECONDS) {
                DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
                return df.format(date).toLowerCase(Locale.getDefault());
            } else if (diff <= TWO_DAYS_IN_SECONDS) {
                return YESTERDAY;
            } else if (diff <= ONE_WEEK_IN_SECONDS) {
                return cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
            } else if (diff <= ONE_YEAR_IN_SECONDS) {
                return cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) +
                        " " + cal.get(Calendar.DATE);
            }
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
        } else {
            return "";
        }
    }

    /**
     * The plural form is chosen from quantity, and arg fills the format placeholder.
     */
    private static String getQuantityString(int id, int quantity, int arg) {
        return Application.getContext().getResources()
            .getQuantityString(id, quantity, arg);
    }

    /**
     * Returns "now", "yesterday", "x hours/minutes ago" or "x days ago" depending on the time given
     *
     * @param timeStamp contains the creation date of the object
     * @return a string containing "X time ago"
     */
    public static String getLongStringTimeFromNow(long timeStamp) {
        if (timeStamp > 0) {
            Date date = getDateFromTimeStamp(timeStamp);

            Date dateTodayAtMidnight = getDateOfToday();
            Date dateYesterdayAtMidnight = getDateOfYesterday();


            Date nowDate = new Date();

            // after is strict, so a timestamp exactly at today's midnight falls into the yesterday
            // branch.
            if(date.after(dateTodayAtMidnight)){
                long diff = nowDate.getTime() - date.getTime();
                // Integer division truncates. Example: 150 minutes elapsed gives diffInHours 2,
                // reported in hours.
                long diffInMinutes = diff / (ONE_SECOND_IN_MILLISECONDS) / (ONE_MINUTE_IN_SECONDS);
                long diffInHours = diffInMinutes / ONE_HOUR_IN_MINUTES;
                if (diffInHours > 0) {
                    int hours = Math.round(diffInHours);
                    return getQuantityString(R.plurals.x_hour_ago, hours, hours);
                } else if (diffInMinutes > 0) {
                    int minutes = Math.round(diffInMinutes);
                    return getQuantityString(R.plurals.x_minute_ago, minutes, minutes);
                } else {
                    return NOW.toLowerCase(Locale.getDefault());
                }
            }else if (date.after(dateYesterdayAtMidnight)) {
                return YESTERDAY.toLowerCase(Locale.getDefault());
            }else{
                long diff = nowDate.getTime() - date.getTime();
                // The day count is elapsed milliseconds divided by 86,400,000, truncated. Example:
                // 71 hours gives 2 days. A timestamp exactly at yesterday's midnight also lands
                // here.
                long diffInDays = diff / (ONE_SECOND_IN_MILLISECONDS) / (ONE_MINUTE_IN_SECONDS) / (ONE_HOUR_IN_MINUTES) / 24;
                int days = Math.round(diffInDays);
                return getQuantityString(R.plurals.x_day_ago, days, days);
            }
        }
        return "";
    }


    /**
     * Returns "now", "x hours/minutes ago" or day and time depending on the time given
     * @param timeStamp contains the creation date of the object
     * @return a string containing date
     */
    public static String getLongStringTimeNowDateUntilYesterday(long timeStamp) {
        if (timeStamp > 0) {
            Date date = getDateFromTimeStamp(timeStamp);

            Date dateTodayAtMidnight = getDateOfToday();
            Date dateYesterdayAtMidnight = getDateOfYesterday();


            Date nowDate = new Date();

            if (date.after(dateTodayAtMidnight)) {
                long diff = nowDate.getTime() - date.getTime();
                long diffInMinutes = diff / (ONE_SECOND_IN_MILLISECONDS) / (ONE_MINUTE_IN_SECONDS);
                long diffInHours = diffInMinutes / ONE_HOUR_IN_MINUTES;
                if (diffInHours > 0) {
                    int hours = Math.round(diffInHours);
                    return getQuantityString(R.plurals.x_hour_ago, hours, hours);
                } else if (diffInMinutes > 0) {
                    int minutes = Math.round(diffInMinutes);
                    return getQuantityString(R.plurals.x_minute_ago, minutes, minutes);
                } else {
                    // Unlike getLongStringTimeFromNow, this word is returned without lowercasing.
                    return NOW;
                }
            } else if (date.after(dateYesterdayAtMidnight)) {
                DateFormat df1 = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
                return YESTERDAY + ", " + df1.format(date).toLowerCase(Locale.getDefault());
            } else {
                SimpleDateFormat formatter;
                Locale defaultLocale = Locale.getDefault();
                formatter = new SimpleDateFormat(DATE_FORMAT, defaultLocale);
                DateFormat df1 = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
                // Older dates combine the full month-day-year pattern with the short clock time,
                // separated by ", ".
                return formatter.format(date) + ", " + df1.format(date).toLowerCase(Locale.getDefault());
            }
        }
        return "";
    }

    public static String getShortDateAndTime(long timeStamp) {

        StringBuilder formatedDateSB = new StringBuilder("");

        // Zero is accepted here, while the other methods require a positive timestamp; negative
        // values return an empty string.
        if (timeStamp > (-1)) {

            Date dateTodayAtMidnight = getDateOfToday();
            Date dateYesterdayAtMidnight = getDateOfYesterday();
            Date dueDate = getDateFromTimeStamp(timeStamp);

            Date nowDate = new Date();

            if (dueDate.after(dateTodayAtMidnight)) {
                appendFormatedDateForToday(formatedDateSB, dueDate, nowDate);
            } else {
                appendFormatedDateInThePast(formatedDateSB, dateYesterdayAtMidnight, dueDate);
            }
        }
        return formatedDateSB.toString();
    }

    private static void appendFormatedDateForToday(StringBuilder formatedDate, Date dueDate, Date nowDate) {
        // A future dueDate gives a negative diff, which fails both checks and appends now.
        long diff = nowDate.getTime() - dueDate.getTime();
        long diffInMinutes = diff / (ONE_SECOND_IN_MILLISECONDS) / (ONE_MINUTE_IN_SECONDS);
        long diffInHours = diffInMinutes / ONE_HOUR_IN_MINUTES;
        if (diffInHours > 0) {
            int hours = Math.round(diffInHours);
            formatedDate.append(getQuantityString(R.plurals.x_hour_ago, hours, hours));
        } else if (diffInMinutes > 0) {
            int minutes = Math.round(diffInMinutes);
            formatedDate.append(getQuantityString(R.plurals.x_minute_ago, minutes, minutes));
        } else {
            formatedDate.append(NOW);
        }
    }

    private static void appendFormatedDateInThePast(StringBuilder formatedDate, Date dateYesterdayAtMidnight, Date dueDate) {

        if (dueDate.after(dateYesterdayAtMidnight)) {
            formatedDate.append(YESTERDAY);
        } else {
            // Days before yesterday use the month-day form, with the year added outside the
            // current year; every branch then appends a space and the lowercased short time.
            formatedDate.append(getSmallestDate(dueDate));
        }

        DateFormat df1 = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        formatedDate.append(" ").append(df1.format(dueDate).toLowerCase(Locale.getDefault()));
    }

    public static String getNamedDate(Date startDate, Date endDate) {


        //Formats the showed date depending on the due_date of the task
        String namedDueDate = DateUtils.getNamedDate(startDate);

        // Instants equal to the millisecond collapse to a single name; otherwise both names are
        // joined with " - ".
        if (startDate.compareTo(endDate) == 0) {
            return namedDueDate;
        }

        String namedDueEndDate = DateUtils.getNamedDate(endDate);

        return namedDueDate + " - " + namedDueEndDate;

    }


    public static String getNamedDate(Date dueDate) {

        Date dateTodayAtMidnight = getDateOfToday();
        Date dateTomorrowAtMidnight = getDateOfTomorrow();
        Date dateYesterdayAtMidnight = getDateOfYesterday();

        // Only Dates exactly at a midnight boundary get a named day; any other time falls to
        // getSmallestDate.
        if (dueDate.compareTo(dateYesterdayAtMidnight) == 0) {
            return YESTERDAY;
        } else if (dueDate.compareTo(dateTodayAtMidnight)==0) {
            return TODAY;
        } else if (dueDate.compareTo(dateTomorrowAtMidnight)==0) {
            return TOMORROW;
        }
        return getSmallestDate(dueDate);
    }

    public static String getSmallestDate(Date dueDate) {
        Date currentYearFirstDay = getCurrentYearDate();
        Date currentYearLastDay = getLastDateInCurrentYear();
        SimpleDateFormat dateFormatter;
        // Both bounds are inclusive of the current year, so only dates in another year show the
        // year.
        if(dueDate.before(currentYearFirstDay) || dueDate.after(currentYearLastDay)) {
            dateFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        } else {
            dateFormatter = new SimpleDateFormat(DATE_NO_YEAR_FORMAT, Locale.getDefault());

        }
        return dateFormatter.format(dueDate);
    }

    /**
     * Returns the timestamp based on the string passed
     * @return timestamp
     */
    public static long getTimestampFromYYYYMMDD(String date) {

        // The string is parsed in the default time zone, and the result is in milliseconds, not
        // seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(date);
        } catch (ParseException pe) {
            LogManager.error(DateUtils.class, "getTimestampFromYYYYMMDD", "Error parsing date: Incorrect Format");
        }
        // A parse failure is logged and reported as 0.
        return convertedDate != null ? convertedDate.getTime() : 0;
    }

    /**
     * Example: 90 gives "1h 30m", 120 gives "2h", and 5 gives "0h 05m".
     */
    public static String getStringFromMinutes(int minutes) {
        int hours = minutes / ONE_HOUR_IN_MINUTES;
        int minutesReminder = minutes % ONE_HOUR_IN_MINUTES;
        return (minutesReminder == 0) ?
                String.format(Locale.getDefault(), "%dh", hours): String.format(Locale.getDefault(), "%dh %02dm", hours, minutesReminder);
    }
}
