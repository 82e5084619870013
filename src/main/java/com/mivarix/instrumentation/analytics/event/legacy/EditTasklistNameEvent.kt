/*
 * Legacy user-action event with fixed text for editing a task list name.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class EditTasklistNameEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Tasklist name edited")
