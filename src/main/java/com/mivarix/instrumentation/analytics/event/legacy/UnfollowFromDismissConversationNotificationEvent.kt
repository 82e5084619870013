package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

/**
 * No properties of its own; only the fixed name identifies it.
 */
class UnfollowFromDismissConversationNotificationEvent : LegacyTrackingEvent(
    trackingCategory = TrackingCategory.USER_ACTION,
    name = "Unfollow from dismiss conversation"
)
