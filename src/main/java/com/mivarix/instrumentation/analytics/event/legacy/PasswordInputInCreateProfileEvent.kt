/*
 * USER_ACTION legacy event for entering a password while creating a profile, with no properties of
 * its own.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class PasswordInputInCreateProfileEvent
    : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Password input in create profile")
