/*
 * USER_ACTION legacy event for sharing a task, with no properties of its own.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ShareTaskEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Share task")
