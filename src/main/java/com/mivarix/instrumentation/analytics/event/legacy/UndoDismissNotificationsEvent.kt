/*
 * Declares the user-action event logged when dismissed notifications are restored with undo.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class UndoDismissNotificationsEvent : LegacyTrackingEvent(
    category = TrackingCategory.USER_ACTION,
    action = "Undo dismiss notifications"
)
