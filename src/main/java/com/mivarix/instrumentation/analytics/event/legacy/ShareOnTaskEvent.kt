/*
 * USER_ACTION legacy event for sharing onto a task, with no properties defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ShareOnTaskEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Share on task")
