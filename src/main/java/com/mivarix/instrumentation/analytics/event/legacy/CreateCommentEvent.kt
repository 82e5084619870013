/*
 * Legacy user-action event whose action text covers both thread replies and thread updates.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class CreateCommentEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Thread replied/updated")
