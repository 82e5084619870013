/*
 * Declares the user-action event logged when a workspace name is entered during onboarding.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class WorkspaceNameInputOnboardingEvent : LegacyTrackingEvent(
    category = TrackingCategory.USER_ACTION,
    action = "Workspace name input at on boarding"
)
