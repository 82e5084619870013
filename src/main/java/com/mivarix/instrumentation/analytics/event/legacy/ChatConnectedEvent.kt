/*
 * Legacy event for a chat connection, filed as a system action rather than a user one.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class ChatConnectedEvent : LegacyTrackingEvent(TrackingCategory.SYSTEM_ACTION, "Chat connected")
