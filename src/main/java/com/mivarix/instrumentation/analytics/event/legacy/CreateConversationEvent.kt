/*
 * Legacy user-action event with fixed text for creating a conversation.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class CreateConversationEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Conversation created")
