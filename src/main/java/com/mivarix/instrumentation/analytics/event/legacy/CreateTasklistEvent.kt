/*
 * Legacy user-action event with fixed text for creating a task list.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class CreateTasklistEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Task list created")
