/*
 * Legacy event with the user-action category and fixed text for archiving a project.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ArchiveProjectEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Project archived")
