package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

/**
 * No properties declared; the fixed name string marks this login path.
 */
class UsernameLoginEvent : LegacyTrackingEvent(
    trackingCategory = TrackingCategory.USER_ACTION,
    name = "Username log in"
)
