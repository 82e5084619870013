/*
 * Legacy user-action event with fixed text for dismissing notifications with a swipe gesture.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class DismissNotificationsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Dismiss notifications by swipe")
