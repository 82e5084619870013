/*
 * USER_ACTION legacy event for skipping the dashboard hints, with no properties defined in this
 * class.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SkipDashboardHintsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Skip dashboard hints")
