/*
 * Legacy user-action event with fixed text for collapsing the floating action button on kanban.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class CollapseFabInKanbanEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "FAB collapsed on kanban")
