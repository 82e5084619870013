/*
 * Legacy user-action event with fixed text for skipping the last task names during onboarding.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class OnboardingSkipLastTasksEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Skip last task names input in onboarding")
