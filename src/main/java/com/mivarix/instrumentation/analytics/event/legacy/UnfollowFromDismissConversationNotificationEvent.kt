/*
 * Declares the user-action event for unfollowing a conversation from its dismiss notification
 * action.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class UnfollowFromDismissConversationNotificationEvent : LegacyTrackingEvent(
    category = TrackingCategory.USER_ACTION,
    action = "Unfollow from dismiss conversation"
)
