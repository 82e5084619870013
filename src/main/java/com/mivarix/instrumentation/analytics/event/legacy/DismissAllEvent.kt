/*
 * Legacy user-action event with fixed text for dismissing all notifications.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class DismissAllEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Dismiss all notifications")
