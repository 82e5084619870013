/*
 * USER_ACTION legacy event for following the signup email link, with no properties defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SignupEmailLinkFollowedEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Signup - Email - Link followed")
