/*
 * Legacy user-action event with fixed text for clicking the log out button.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class LogoutButtonClickedEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Log out button clicked")
