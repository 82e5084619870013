/*
 * USER_ACTION legacy event for verifying a new email during signup, with no properties defined
 * here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SignupNewEmailVerifiedEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Signup - New email verified")
