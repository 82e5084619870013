/*
 * USER_ACTION legacy event for showing the project list hints, with no properties defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ShowProjectListHintsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Show project list hints")
