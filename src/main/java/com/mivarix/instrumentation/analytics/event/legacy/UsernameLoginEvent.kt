/*
 * Declares the user-action event logged when a user signs in with a username.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class UsernameLoginEvent : LegacyTrackingEvent(
    category = TrackingCategory.USER_ACTION,
    action = "Username log in"
)
