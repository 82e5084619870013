package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

/**
 * Fixes the namespace to "Task"; subclasses pass only the event name.
 */
abstract class TaskEvent(name: String) : TrackingEvent("Task", name) {
    enum class Visibility { PUBLIC, PRIVATE }

    enum class Status { OPEN, RESOLVED }
}
