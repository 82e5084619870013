/*
 * Repeat intervals a task can have; NEVER marks a non-repeating task.
 */
package com.mivarix.domain.entities;

public enum TaskFrequency {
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
