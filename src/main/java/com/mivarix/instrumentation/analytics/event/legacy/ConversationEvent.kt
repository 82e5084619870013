/*
 * Fixes the namespace to Conversation, so subclasses supply only the event name and properties.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

abstract class ConversationEvent(name: String) : TrackingEvent("Conversation", name)
