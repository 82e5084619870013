/*
 * Abstract base that passes "Push Notification" and the subclass's name to TrackingEvent.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

abstract class PushNotificationEvent(name: String) : TrackingEvent("Push Notification", name)
