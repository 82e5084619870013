/*
 * Legacy event with the user-action category and fixed text for attaching a file.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class AttachFileEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "File attached")
