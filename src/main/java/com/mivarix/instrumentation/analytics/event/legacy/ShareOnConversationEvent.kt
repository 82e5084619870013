/*
 * USER_ACTION legacy event for sharing into a conversation, with no properties defined in this
 * class.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ShareOnConversationEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Share on conversation")
