/*
 * "Opened" push notification event whose only property is the notification type string.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class PushNotificationOpenedEvent(type: String) : PushNotificationEvent("Opened") {
    override val properties = mapOf("type" to type)
}
