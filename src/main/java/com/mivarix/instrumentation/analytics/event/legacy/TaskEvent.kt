package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

/**
 * Fixes the namespace to "Task"; subclasses pass only the event name.
 */
abstract class TaskEvent(name: String) : TrackingEvent("Task", name) {

    enum class Visibility(private val value: String) {
        PUBLIC("public"),
        PRIVATE("private");

        override fun toString(): String = value
    }

    /**
     * Constant names are upper case, so valueOf("open") finds no match; toString gives "open".
     */
    enum class Status(private val value: String) {
        OPEN("open"),
        RESOLVED("resolved");

        override fun toString(): String = value
    }
}
