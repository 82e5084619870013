/*
 * Legacy user-action event with fixed text for logging in through Google Smart Lock.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class GoogleSmartLockLoginEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Google Smart Lock login")
