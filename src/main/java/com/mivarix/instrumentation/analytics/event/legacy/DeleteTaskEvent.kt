/*
 * Legacy user-action event with fixed text for deleting a task.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class DeleteTaskEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Task deleted")
