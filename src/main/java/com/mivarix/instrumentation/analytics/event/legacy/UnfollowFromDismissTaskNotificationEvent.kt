package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

/**
 * Adds no properties; the event is told apart by its name.
 */
class UnfollowFromDismissTaskNotificationEvent : LegacyTrackingEvent(
    trackingCategory = TrackingCategory.USER_ACTION,
    name = "Unfollow from dismiss task notification"
)
