/*
 * USER_ACTION legacy event for showing the project hints, with no properties defined in this
 * class.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ShowProjectHintsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Show project hints")
