/*
 * USER_ACTION legacy event for entering an organization name during onboarding, with no properties
 * defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class OrganizationNameInputOnboardingEvent
    : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Organization name input at on boarding")
