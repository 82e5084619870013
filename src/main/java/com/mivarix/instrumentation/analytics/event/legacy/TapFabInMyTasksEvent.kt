/*
 * USER_ACTION legacy event for tapping the FAB on My Tasks, with no properties of its own.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class TapFabInMyTasksEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "FAB tapped on My Tasks")
