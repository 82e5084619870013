/*
 * Legacy user-action event for a logout, kept apart from the events in the Logout namespace.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class LogoutOccurredEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Log out occurred")
