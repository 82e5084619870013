/*
 * Legacy user-action event with fixed text for dismissing a notification from the task details
 * screen.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class DismissNotificationFromTaskDetailsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Dismiss notification from task details")
