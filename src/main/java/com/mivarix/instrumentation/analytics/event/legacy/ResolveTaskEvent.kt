/*
 * USER_ACTION legacy event for resolving a task, with no properties of its own.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ResolveTaskEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Task resolved")
