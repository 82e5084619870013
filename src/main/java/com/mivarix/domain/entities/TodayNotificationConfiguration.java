/*
 * Stores when a daily notification fires: an hour and a minute, an on/off switch and one flag per
 * day of the week. The defaults are 9:30, switched off, Monday to Friday on and the weekend off.
 * The Builder creates one instance in its constructor and its setters write straight into it.
 * build returns that same instance, so calling build twice yields one shared object, and later
 * builder calls change it. The built object also has its own setters, so values can still change
 * after build.
 */
package com.mivarix.domain.entities;

public class TodayNotificationConfiguration {

    /**
     * Together with DEFAULT_MINUTE, this gives 9:30 for a new configuration.
     */
    public static final int DEFAULT_HOUR = 9;
    public static final int DEFAULT_MINUTE = 30;
    public static final boolean DEFAULT_MONDAY = true;
    public static final boolean DEFAULT_TUESDAY = true;
    public static final boolean DEFAULT_WEDNESDAY = true;
    public static final boolean DEFAULT_THURSDAY = true;
    public static final boolean DEFAULT_FRIDAY = true;
    public static final boolean DEFAULT_SUNDAY = false;
    public static final boolean DEFAULT_SATURDAY = false;
    /**
     * A new configuration starts disabled even though the five weekday flags are on.
     */
    public static final boolean DEFAULT_ENABLE = false;

    /**
     * The field initializers apply the defaults, so the Builder only overrides the values it is
     * given.
     */
    private int hour = DEFAULT_HOUR;
    private int minute = DEFAULT_MINUTE;
    private boolean enable = DEFAULT_ENABLE;
    private boolean sundayEnabled = DEFAULT_SUNDAY;
    private boolean mondayEnabled = DEFAULT_MONDAY;
    private boolean tuesdayEnabled = DEFAULT_TUESDAY;
    private boolean wednesdayEnabled = DEFAULT_WEDNESDAY;
    private boolean thursdayEnabled = DEFAULT_THURSDAY;
    private boolean fridayEnabled = DEFAULT_FRIDAY;
    private boolean saturdayEnabled = DEFAULT_SATURDAY;

    private TodayNotificationConfiguration() {

    }



    public void setHour(int hour) {
        // Stored as given; nothing here limits the hour to 0–23 or the minute to 0–59.
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setSundayEnabled(boolean sundayEnabled) {
        this.sundayEnabled = sundayEnabled;
    }

    public void setMondayEnabled(boolean mondayEnabled) {
        this.mondayEnabled = mondayEnabled;
    }

    public void setTuesdayEnabled(boolean tuesdayEnabled) {
        this.tuesdayEnabled = tuesdayEnabled;
    }

    public void setWednesdayEnabled(boolean wednesdayEnabled) {
        this.wednesdayEnabled = wednesdayEnabled;
    }

    public void setThursdayEnabled(boolean thursdayEnabled) {
        this.thursdayEnabled = thursdayEnabled;
    }

    public void setFridayEnabled(boolean fridayEnabled) {
        this.fridayEnabled = fridayEnabled;
    }

    public void setSaturdayEnabled(boolean saturdayEnabled) {
        this.saturdayEnabled = saturdayEnabled;
    }

    public boolean isSundayEnabled() {
        return sundayEnabled;
    }

    public boolean isMondayEnabled() {
        return mondayEnabled;
    }

    public boolean isTuesdayEnabled() {
        return tuesdayEnabled;
    }

    public boolean isWednesdayEnabled() {
        return wednesdayEnabled;
    }

    public boolean isThursdayEnabled() {
        return thursdayEnabled;
    }

    public boolean isFridayEnabled() {
        return fridayEnabled;
    }

    public boolean isSaturdayEnabled() {
        return saturdayEnabled;
    }

    public static class Builder {

        /**
         * Created once per Builder, and every setter writes to it directly.
         */
        private TodayNotificationConfiguration todayNotificationConfiguration;

        public Builder() {
            todayNotificationConfiguration = new TodayNotificationConfiguration();
        }

        public Builder setHour(int hour) {
            todayNotificationConfiguration.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            todayNotificationConfiguration.minute = minute;
            return this;
        }

        public Builder setEnable(boolean enable) {
            todayNotificationConfiguration.enable = enable;
            return this;
        }

        public Builder setSundayEnabled(boolean enableSunday) {
            todayNotificationConfiguration.sundayEnabled = enableSunday;
            return this;
        }

        public Builder setMondayEnabled(boolean enableMonday) {
            todayNotificationConfiguration.mondayEnabled = enableMonday;
            return this;
        }

        public Builder setTuesdayEnabled(boolean enableTuesday) {
            todayNotificationConfiguration.tuesdayEnabled = enableTuesday;
            return this;
        }

        public Builder setWednesdayEnabled(boolean enableWednesday) {
            todayNotificationConfiguration.wednesdayEnabled = enableWednesday;
            return this;
        }

        public Builder setThursdayEnabled(boolean enableThursday) {
            todayNotificationConfiguration.thursdayEnabled = enableThursday;
            return this;
        }

        public Builder setFridayEnabled(boolean enableFriday) {
            todayNotificationConfiguration.fridayEnabled = enableFriday;
            return this;
        }

        public Builder setSaturdayEnabled(boolean enableSaturday) {
            todayNotificationConfiguration.saturdayEnabled = enableSaturday;
            return this;
        }

        public TodayNotificationConfiguration build() {
            // Returns the builder's own instance rather than a copy, so a second call returns the
            // same object.
            return todayNotificationConfiguration;
        }
    }
}
