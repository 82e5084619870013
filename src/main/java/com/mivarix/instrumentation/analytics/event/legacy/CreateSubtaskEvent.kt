/*
 * Legacy user-action event with fixed text for creating a subtask.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class CreateSubtaskEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Create subtask")
