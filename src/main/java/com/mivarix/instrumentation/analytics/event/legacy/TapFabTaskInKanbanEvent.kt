/*
 * USER_ACTION legacy event for tapping the task FAB on the kanban view, with no properties.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class TapFabTaskInKanbanEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "FAB-task tapped on Kanban")
