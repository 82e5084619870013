/*
 * Stores a push notification's type and optional numeric target id as Intent extras, and later
 * turns the stored type into a PushNotificationOpenedEvent. The tracking function reads only the
 * type key, so the target id does not affect the event.
 */
@file:JvmName("PushNotificationEventKt")

package com.mivarix.instrumentation.analytics.event.legacy

import android.content.Intent
import com.mivarix.instrumentation.analytics.TrackingManager
import java.io.Serializable

const val EXTRA_PUSH_NOTIFICATION_TYPE = "PUSH_NOTIFICATION_TYPE"
const val EXTRA_PUSH_NOTIFICATION_TARGET_ID = "PUSH_NOTIFICATION_TARGET_ID"
const val EXTRA_PUSH_NOTIFICATION_TYPE_IS_TASK = "task"

fun Intent.setPushNotificationExtra(type: String, targetId: String? = null) {
    putExtra(EXTRA_PUSH_NOTIFICATION_TYPE, type)
    // A non-numeric target id is still stored, as a null extra
    if (targetId != null) {
        // The cast selects the Serializable overload of putExtra, so "42" is stored as the Long
        // 42.
        putExtra(EXTRA_PUSH_NOTIFICATION_TARGET_ID, targetId.toLongOrNull() as Serializable?)
    }
}

fun Intent.trackPushNotificationOpenedEventIfOccurred(trackingManager: TrackingManager) {
    // A safe call keeps an Intent without extras from sending any event.
    if (extras?.containsKey(EXTRA_PUSH_NOTIFICATION_TYPE) == true) {
        // The type extra must be a non-null String, or the second !! throws.
        trackingManager.sendEvent(PushNotificationOpenedEvent(extras!!.getString(EXTRA_PUSH_NOTIFICATION_TYPE)!!))
    }
}
