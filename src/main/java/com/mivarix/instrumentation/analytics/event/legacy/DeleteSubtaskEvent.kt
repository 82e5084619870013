/*
 * Legacy user-action event with fixed text for deleting a subtask.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class DeleteSubtaskEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Delete subtask")
