/*
 * Legacy user-action event with fixed text for inviting someone to a project.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class InviteToProjectEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Invite to project")
