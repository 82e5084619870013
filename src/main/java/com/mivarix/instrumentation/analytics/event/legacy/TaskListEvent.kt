/*
 * Base for the task list events: it fixes the namespace to "Task List" and takes the event name
 * from each subclass.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

abstract class TaskListEvent(name: String) : TrackingEvent(
    namespace = "Task List",
    name = name
)
