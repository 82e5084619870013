/*
 * Legacy user-action event with fixed text for logging in by email.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class EmailLoginEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Email log in")
