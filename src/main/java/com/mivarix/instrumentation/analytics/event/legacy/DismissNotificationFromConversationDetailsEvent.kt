/*
 * Legacy user-action event with fixed text for dismissing a notification from the conversation
 * details screen.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class DismissNotificationFromConversationDetailsEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Dismiss notification from conversation details")
