/*
 * "Received" push notification event, carrying the same single type property as the opened event.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class PushNotificationReceivedEvent(type: String) : PushNotificationEvent("Received") {
    override val properties = mapOf("type" to type)
}
