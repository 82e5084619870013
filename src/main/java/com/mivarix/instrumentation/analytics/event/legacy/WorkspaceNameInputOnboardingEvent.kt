package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

/**
 * No properties declared; the name string alone marks this onboarding input.
 */
class WorkspaceNameInputOnboardingEvent : LegacyTrackingEvent(
    trackingCategory = TrackingCategory.USER_ACTION,
    name = "Workspace name input at on boarding"
)
