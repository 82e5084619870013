/*
 * Declares the user-action event logged as "Task unresolved" when a task is reopened.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class UnresolveTaskEvent : LegacyTrackingEvent(
    category = TrackingCategory.USER_ACTION,
    action = "Task unresolved"
)
