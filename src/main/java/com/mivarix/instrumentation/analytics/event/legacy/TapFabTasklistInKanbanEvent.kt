/*
 * USER_ACTION legacy event for tapping the tasklist FAB on the kanban view, with no properties.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class TapFabTasklistInKanbanEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "FAB-tasklist tapped on Kanban")
