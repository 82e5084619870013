/*
 * Legacy user-action event with fixed text for dismissing a single notification.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class DismissNotificationEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Notification dismissed")
