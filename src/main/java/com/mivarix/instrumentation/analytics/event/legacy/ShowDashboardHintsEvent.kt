/*
 * USER_ACTION legacy event for showing the dashboard hints, with no properties defined in this
 * class.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ShowDashboardHintsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Show dashboard hints")
