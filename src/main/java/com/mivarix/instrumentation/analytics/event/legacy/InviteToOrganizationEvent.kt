/*
 * Legacy user-action event with fixed text for inviting someone to an organization.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class InviteToOrganizationEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Invite to organization")
