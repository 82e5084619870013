package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

/**
 * Declares no properties; the fixed name string alone distinguishes this action.
 */
class UndoDismissNotificationsEvent : LegacyTrackingEvent(
    trackingCategory = TrackingCategory.USER_ACTION,
    name = "Undo dismiss notifications"
)
