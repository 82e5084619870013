/*
 * USER_ACTION legacy event for tapping the FAB on the project list, with no properties here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class TapFabInProjectListEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "FAB tapped on Project list")
