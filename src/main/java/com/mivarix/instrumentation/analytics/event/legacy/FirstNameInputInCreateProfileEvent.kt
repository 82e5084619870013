/*
 * Legacy user-action event with fixed text for entering a first name while creating a profile.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class FirstNameInputInCreateProfileEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "First name input in create profile")
