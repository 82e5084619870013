/*
 * USER_ACTION legacy event for showing the conversations hint, with no properties defined in this
 * class.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ShowConversationsHintsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Show conversations hint")
