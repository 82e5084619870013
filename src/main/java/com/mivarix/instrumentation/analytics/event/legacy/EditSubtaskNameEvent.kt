/*
 * Legacy user-action event with fixed text for editing a subtask name.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class EditSubtaskNameEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Edit subtask name")
