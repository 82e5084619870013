/*
 * USER_ACTION legacy event for tapping the FAB on the conversation list, with no properties here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class TapFabInConversationListEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "FAB tapped on conversation list")
