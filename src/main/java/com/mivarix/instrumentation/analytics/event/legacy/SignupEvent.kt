package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

/**
 * Fixes the namespace to "Signup"; subclasses pass only the event name.
 */
abstract class SignupEvent(name: String) : TrackingEvent("Signup", name) {
    enum class AuthMethod { EMAIL, GOOGLE }
}
