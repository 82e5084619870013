/*
 * Legacy user-action event with fixed text for entering a last name while creating a profile.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class LastNameInputInCreateProfileEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Last name input in create profile")
