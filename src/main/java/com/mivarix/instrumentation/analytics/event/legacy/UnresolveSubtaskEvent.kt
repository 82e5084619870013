/*
 * Declares the user-action event logged when a subtask is marked unresolved again.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class UnresolveSubtaskEvent : LegacyTrackingEvent(
    category = TrackingCategory.USER_ACTION,
    action = "Unresolve subtask"
)
