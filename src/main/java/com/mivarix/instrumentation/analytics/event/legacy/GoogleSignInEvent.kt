/*
 * Legacy user-action event with fixed text for logging in with Google Sign In.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class GoogleSignInEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Google Sign In log in")
