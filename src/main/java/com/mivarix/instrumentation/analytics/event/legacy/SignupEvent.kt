package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

/**
 * Fixes the namespace to "Signup"; subclasses pass only the event name.
 */
abstract class SignupEvent(name: String) : TrackingEvent("Signup", name) {

    enum class AuthMethod(private val value: String) {
        EMAIL("email"),
        GOOGLE("google");

        /**
         * A consumer that stringifies auth_method sees "email" or "google", not enum names.
         */
        override fun toString(): String = value
    }
}
