/*
 * USER_ACTION legacy event for sending a message in a project room, with no properties of its own.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SendMessageProjectRoomEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Chat send message (Project room)")
