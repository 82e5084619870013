/*
 * Legacy user-action event with fixed text for expanding the floating action button on kanban.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ExpandFabInKanbanEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "FAB expanded on kanban")
