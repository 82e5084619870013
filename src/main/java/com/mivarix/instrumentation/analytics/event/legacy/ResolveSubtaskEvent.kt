/*
 * USER_ACTION legacy event for resolving a subtask, with no properties defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ResolveSubtaskEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Resolve subtask")
