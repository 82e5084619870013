/*
 * USER_ACTION legacy event for choosing the kanban view mode, with no properties defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SelectKanbanModeEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Kanban mode selected")
