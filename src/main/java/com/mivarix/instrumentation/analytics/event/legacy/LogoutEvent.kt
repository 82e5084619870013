/*
 * Fixes the namespace to Logout, so subclasses supply only the event name and properties.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

abstract class LogoutEvent(name: String) : TrackingEvent("Logout", name)
