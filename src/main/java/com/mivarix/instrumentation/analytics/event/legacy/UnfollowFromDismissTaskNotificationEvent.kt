/*
 * Declares the user-action event for unfollowing a task from its dismiss notification action.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class UnfollowFromDismissTaskNotificationEvent : LegacyTrackingEvent(
    category = TrackingCategory.USER_ACTION,
    action = "Unfollow from dismiss task notification"
)
