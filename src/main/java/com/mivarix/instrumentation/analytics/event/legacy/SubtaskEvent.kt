package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

/**
 * Fixes the namespace to "Subtask"; subclasses pass only the event name.
 */
abstract class SubtaskEvent(name: String) : TrackingEvent("Subtask", name) {

    enum class Status(private val value: String) {
        RESOLVED("resolved"),
        UNRESOLVED("unresolved");

        override fun toString(): String = value
    }
}
