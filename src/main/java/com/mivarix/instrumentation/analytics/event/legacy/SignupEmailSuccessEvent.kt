/*
 * USER_ACTION legacy event for a successful signup through email, with no properties of its own.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SignupEmailSuccessEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Signup through email success")
