/*
 * Lists the repeat frequencies a task can have, with NEVER meaning it does not repeat.
 */
package com.mivarix.presentation.tasks;

public enum TaskFrequencyMVO {
    NEVER,
    EVERY_DAY,
    EVERY_WEEKDAY,
    EVERY_WEEK,
    EVERY_2_WEEKS,
    EVERY_MONTH,
    EVERY_YEAR,
    EVERY_2_MONTHS,
    EVERY_QUARTER,
    EVERY_6_MONTHS,
    EVERY_2_YEARS
}
